// Stand-in for the host: /give <player> <item> [amount] [data]; what does not fit drops at the player's feet.
package net.minecraft.command;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class CommandGive extends CommandBase {
    public String func_71517_b() {
        return "give";
    }

    public int func_82362_a() {
        return 2;
    }

    public String func_71518_a(ICommandSender sender) {
        return "commands.give.usage";
    }

    public void func_71515_b(ICommandSender sender, String[] args) {
        if (args.length < 2) {
            throw new WrongUsageException("commands.give.usage");
        }
        EntityPlayerMP player = func_82359_c(sender, args[0]);
        Item item = func_147179_f(sender, args[1]);
        int amount = args.length > 2 ? func_71532_a(sender, args[2], 1, 64) : 1;
        ItemStack stack = new ItemStack(item, amount, args.length > 3 ? func_71526_a(sender, args[3]) : 0);
        String name = stack.func_82833_r();
        if (!player.field_71071_by.func_70441_a(stack)) {
            player.field_70170_p.func_72838_d(new EntityItem(player.field_70170_p, player.field_70165_t, player.field_70163_u, player.field_70161_v, stack));
        }
        player.field_71069_bz.func_75142_b();
        func_152373_a(sender, this, "commands.give.success", name, amount, player.func_70005_c_());
    }
}
