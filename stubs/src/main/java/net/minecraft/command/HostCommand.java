// Stand-in for the host: what the host's own commands share.
package net.minecraft.command;

import net.minecraft.util.*;

public abstract class HostCommand extends CommandBase {
    private final String name;
    private final int level;

    protected HostCommand(String name, int level) {
        this.name = name;
        this.level = level;
    }

    public String func_71517_b() {
        return name;
    }

    public int func_82362_a() {
        return level;
    }

    public String func_71518_a(ICommandSender sender) {
        return "commands." + name + ".usage";
    }

    protected void check(boolean fits) {
        if (!fits) {
            throw new WrongUsageException(func_71518_a(null));
        }
    }

    // Block coordinates at args[0..2], "~" relative to the sender.
    protected static int[] pos(ICommandSender sender, String[] args) {
        ChunkCoordinates c = sender.func_82114_b();
        int[] pos = {c.field_71574_a, c.field_71572_b, c.field_71573_c};
        for (int i = 0; i < 3; i++) {
            pos[i] = (int) Math.floor(func_110666_a(sender, pos[i], args[i]));
        }
        return pos;
    }
}
