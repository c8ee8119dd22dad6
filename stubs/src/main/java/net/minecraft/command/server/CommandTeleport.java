// Stand-in for the host: /tp [player] <player> and /tp [player] <x> <y> <z>.
package net.minecraft.command.server;

import net.minecraft.command.*;
import net.minecraft.entity.player.*;

public class CommandTeleport extends HostCommand {
    public CommandTeleport() {
        super("tp", 2);
    }

    public void func_71515_b(ICommandSender sender, String[] args) {
        check(args.length > 0 && args.length < 5);
        EntityPlayerMP player = args.length % 2 == 0 ? func_82359_c(sender, args[0]) : func_71521_c(sender);
        if (args.length < 3) {
            EntityPlayerMP target = func_82359_c(sender, args[args.length - 1]);
            player.func_70634_a(target.field_70165_t, target.field_70163_u, target.field_70161_v);
            func_152373_a(sender, this, "commands.tp.success", player.func_70005_c_(), target.func_70005_c_());
        } else {
            int i = args.length - 3;
            double x = func_110666_a(sender, player.field_70165_t, args[i]);
            double y = func_110666_a(sender, player.field_70163_u, args[i + 1]);
            double z = func_110666_a(sender, player.field_70161_v, args[i + 2]);
            player.func_70634_a(x, y, z);
            func_152373_a(sender, this, "commands.tp.success.coordinates", player.func_70005_c_(), x, y, z);
        }
    }
}
