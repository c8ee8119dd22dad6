// Stand-in for the host: /clear [player] [item] [data].
package net.minecraft.command;

import net.minecraft.entity.player.EntityPlayerMP;

public class CommandClearInventory extends CommandBase {
    public String func_71517_b() {
        return "clear";
    }

    public int func_82362_a() {
        return 2;
    }

    public String func_71518_a(ICommandSender sender) {
        return "commands.clear.usage";
    }

    public void func_71515_b(ICommandSender sender, String[] args) {
        EntityPlayerMP player = args.length == 0 ? func_71521_c(sender) : func_82359_c(sender, args[0]);
        int count = player.field_71071_by.func_146027_a(args.length > 1 ? func_147179_f(sender, args[1]) : null, args.length > 2 ? func_71528_a(sender, args[2], 0) : -1);
        player.field_71069_bz.func_75142_b();
        if (count == 0) {
            throw new CommandException("commands.clear.failure", player.func_70005_c_());
        }
        func_152373_a(sender, this, "commands.clear.success", player.func_70005_c_(), count);
    }
}
