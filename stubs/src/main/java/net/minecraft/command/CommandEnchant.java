// Stand-in for the host: /enchant <player> <id> [level] on the held item.
package net.minecraft.command;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class CommandEnchant extends CommandBase {
    public String func_71517_b() {
        return "enchant";
    }

    public int func_82362_a() {
        return 2;
    }

    public String func_71518_a(ICommandSender sender) {
        return "commands.enchant.usage";
    }

    public void func_71515_b(ICommandSender sender, String[] args) {
        if (args.length < 2) {
            throw new WrongUsageException("commands.enchant.usage");
        }
        ItemStack stack = func_82359_c(sender, args[0]).func_70694_bm();
        int id = func_71532_a(sender, args[1], 0, Enchantment.field_77331_b.length - 1);
        Enchantment enchantment = Enchantment.field_77331_b[id];
        if (enchantment == null) {
            throw new NumberInvalidException("commands.enchant.notFound", id);
        }
        if (stack == null) {
            throw new CommandException("commands.enchant.noItem");
        }
        if (!enchantment.func_92089_a(stack)) {
            throw new CommandException("commands.enchant.cantEnchant");
        }
        int level = args.length > 2 ? func_71532_a(sender, args[2], enchantment.func_77319_d(), enchantment.func_77325_b()) : 1;
        NBTTagList list = stack.func_77986_q();
        for (int i = 0; list != null && i < list.func_74745_c(); i++) {
            NBTTagCompound tag = list.func_150305_b(i);
            Enchantment other = Enchantment.field_77331_b[tag.func_74765_d("id")];
            if (other != null && !other.func_77326_a(enchantment)) {
                throw new CommandException("commands.enchant.cantCombine", enchantment.func_77316_c(level), other.func_77316_c(tag.func_74765_d("lvl")));
            }
        }
        stack.func_77966_a(enchantment, level);
        func_152373_a(sender, this, "commands.enchant.success");
    }
}
