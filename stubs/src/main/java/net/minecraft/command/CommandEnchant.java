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
        Enchantment e = Enchantment.field_77331_b[id];
        if (e == null) {
            throw new NumberInvalidException("commands.enchant.notFound", id);
        } else if (stack == null) {
            throw new CommandException("commands.enchant.noItem");
        }
        stack.func_77966_a(e, args.length > 2 ? func_71532_a(s, args[2], e.func_77319_d(), e.func_77325_b()) : 1);
        done(s, "commands.enchant.success");
    }
}
