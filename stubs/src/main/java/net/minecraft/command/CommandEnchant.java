// Stand-in for the host: /enchant <player> <id> [level].
package net.minecraft.command;

import net.minecraft.enchantment.*;
import net.minecraft.item.*;

public class CommandEnchant extends HostCommand {
    public CommandEnchant() {
        super("enchant");
    }

    public void func_71515_b(ICommandSender s, String[] args) {
        check(args.length > 1);
        ItemStack stack = func_82359_c(s, args[0]).func_70694_bm();
        int id = func_71532_a(s, args[1], 0, 255);
        Enchantment enchantment = Enchantment.field_77331_b[id];
        if (enchantment == null) {
            throw new NumberInvalidException("commands.enchant.notFound", id);
        } else if (stack == null) {
            throw new CommandException("commands.enchant.noItem");
        }
        // The host also refuses an item the enchantment cannot apply to or one holding a
        // conflicting enchantment, but no such check is made here.
        stack.func_77966_a(enchantment, args.length > 2 ? func_71532_a(s, args[2], enchantment.func_77319_d(), enchantment.func_77325_b()) : 1);
        done(s, "commands.enchant.success");
    }
}
