// Stand-in for the host: /summon <name> [x y z].
package net.minecraft.command.server;

import net.minecraft.command.*;
import net.minecraft.entity.*;
import net.minecraft.util.*;

public class CommandSummon extends HostCommand {
    public CommandSummon() {
        super("summon");
    }

    public void func_71515_b(ICommandSender s, String[] args) {
        check(args.length > 0);
        ChunkCoordinates c = s.func_82114_b();
        double x = c.field_71574_a + 0.5, y = c.field_71572_b, z = c.field_71573_c + 0.5;
        if (args.length > 3) {
            x = func_110666_a(s, x, args[1]);
            y = func_110666_a(s, y, args[2]);
            z = func_110666_a(s, z, args[3]);
        }
        // The game's extra NBT-tag argument and its special LightningBolt case are not handled
        // here.
        Entity entity = EntityList.func_75620_a(args[0], s.func_130014_f_());
        if (entity == null) {
            throw new CommandException("commands.summon.failed");
        }
        entity.func_70012_b(x, y, z, 0, 0);
        s.func_130014_f_().func_72838_d(entity);
        done(s, "commands.summon.success");
    }
}
