// Stand-in for the host: /give <player> <item> [amount].
package net.minecraft.command;

import net.minecraft.entity.player.*;
import net.minecraft.item.*;

public class CommandGive extends HostCommand {
    public CommandGive() {
        super("give");
    }

    public void func_71515_b(ICommandSender s, String[] args) {
        check(args.length > 1);
        EntityPlayerMP p = func_82359_c(s, args[0]);
        // A damage value or data tag after the amount is ignored here, unlike the host.
        int amount = args.length > 2 ? func_71532_a(s, args[2], 1, 64) : 1;
        ItemStack stack = new ItemStack(func_147179_f(s, args[1]), amount, 0);
        p.field_71071_by.func_70441_a(stack);
        done(s, "commands.give.success", stack.func_82833_r(), amount, p.func_70005_c_());
    }
}
