// Stand-in for the host: /summon <EntityName> [x] [y] [z].
package net.minecraft.command.server;

import net.minecraft.command.*;
import net.minecraft.entity.*;
import net.minecraft.util.*;

public class CommandSummon extends HostCommand {
    public CommandSummon() {
        super("summon", 2);
    }

    public void func_71515_b(ICommandSender sender, String[] args) {
        check(args.length > 0);
        ChunkCoordinates pos = sender.func_82114_b();
        double x = pos.field_71574_a + 0.5D, y = pos.field_71572_b, z = pos.field_71573_c + 0.5D;
        if (args.length > 3) {
            x = func_110666_a(sender, x, args[1]);
            y = func_110666_a(sender, y, args[2]);
            z = func_110666_a(sender, z, args[3]);
        }
        Entity entity = EntityList.func_75620_a(args[0], sender.func_130014_f_());
        if (entity == null) {
            throw new CommandException("commands.summon.failed");
        }
        entity.func_70012_b(x, y, z, 0, 0);
        sender.func_130014_f_().func_72838_d(entity);
        func_152373_a(sender, this, "commands.summon.success");
    }
}
