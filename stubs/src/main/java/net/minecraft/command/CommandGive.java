// Stand-in for the host: /give <player> <item> [amount] [data].
package net.minecraft.command;

import net.minecraft.entity.player.*;
import net.minecraft.item.*;

public class CommandGive extends HostCommand {
    public CommandGive() {
        super("give", 2);
    }

    public void func_71515_b(ICommandSender sender, String[] args) {
        check(args.length > 1);
        EntityPlayerMP player = func_82359_c(sender, args[0]);
        int amount = args.length > 2 ? func_71532_a(sender, args[2], 1, 64) : 1;
        ItemStack stack = new ItemStack(func_147179_f(sender, args[1]), amount, args.length > 3 ? func_71526_a(sender, args[3]) : 0);
        player.field_71071_by.func_70441_a(stack);
        func_152373_a(sender, this, "commands.give.success", stack.func_82833_r(), amount, player.func_70005_c_());
    }
}
