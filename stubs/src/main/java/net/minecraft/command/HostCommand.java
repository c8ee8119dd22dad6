// Stand-in for the host: what the host's own commands share.
package net.minecraft.command;

import net.minecraft.util.*;

public abstract class HostCommand extends CommandBase {
    private final String name;

    protected HostCommand(String name) {
        this.name = name;
    }

    public String func_71517_b() {
        return name;
    }

    public int func_82362_a() {
        return 2;
    }

    public String func_71518_a(ICommandSender s) {
        return "commands." + name + ".usage";
    }

    protected void check(boolean fits) {
        if (!fits) {
            throw new WrongUsageException(func_71518_a(null));
        }
    }

    protected void done(ICommandSender s, String key, Object... args) {
        func_152374_a(s, this, 0, key, args);
    }

    // Block coordinates at args[0..2], "~" relative to the sender.
    protected static int[] pos(ICommandSender s, String[] args) {
        ChunkCoordinates c = s.func_82114_b();
        int[] pos = {c.field_71574_a, c.field_71572_b, c.field_71573_c};
        for (int i = 0; i < 3; i++) {
            pos[i] = (int) Math.floor(func_110666_a(s, pos[i], args[i]));
        }
        return pos;
    }
}
