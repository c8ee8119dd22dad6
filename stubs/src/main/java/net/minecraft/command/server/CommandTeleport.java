// Stand-in for the host: /tp [player] <player> and /tp [player] <x> <y> <z>.
package net.minecraft.command.server;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayerMP;

public class CommandTeleport extends CommandBase {
    public String func_71517_b() {
        return "tp";
    }

    public int func_82362_a() {
        return 2;
    }

    public String func_71518_a(ICommandSender sender) {
        return "commands.tp.usage";
    }

    public void func_71515_b(ICommandSender sender, String[] args) {
        if (args.length < 1 || args.length > 4) {
            throw new WrongUsageException("commands.tp.usage");
        }
        EntityPlayerMP player = args.length == 2 || args.length == 4 ? func_82359_c(sender, args[0]) : func_71521_c(sender);
        player.func_70078_a(null);
        if (args.length < 3) {
            EntityPlayerMP target = func_82359_c(sender, args[args.length - 1]);
            if (target.field_70170_p != player.field_70170_p) {
                throw new CommandException("commands.tp.notSameDimension");
            }
            player.field_71135_a.func_147364_a(target.field_70165_t, target.field_70163_u, target.field_70161_v, target.field_70177_z, target.field_70125_A);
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
