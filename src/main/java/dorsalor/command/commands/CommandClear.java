/*
 * Implements /clear by scanning the player's two slot arrays in turn and removing matching stacks;
 * item, data value and data tag each narrow the match only when given. max counts items, not
 * stacks, across both arrays, and the running count is both the stop condition and the reported
 * result.
 */
package dorsalor.command.commands;

import dorsalor.command.FutureCommandBase;
import dorsalor.command.sender.IAdvancedSender;
import dorsalor.util.BackportUtil;

import net.minecraft.command.CommandException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;

// /clear [player] [item] [data] [maxCount] [dataTag]: maxCount -1 takes all, 0 only counts.
public class CommandClear extends FutureCommandBase {

    @Override
    public String func_71517_b() {
        return "clear";
    }

    @Override
    public void execute(MinecraftServer server, IAdvancedSender sender, String[] args) throws CommandException {
        EntityPlayerMP player = args.length == 0 ? getCommandSenderAsPlayer(sender) : getPlayer(server, sender, args[0]);
        Item item = args.length > 1 ? func_147179_f(sender, args[1]) : null;
        // -1, the lowest value accepted, means any data value; the same default for max means no
        // limit.
        int data = args.length > 2 ? func_71528_a(sender, args[2], -1) : -1;
        int max = args.length > 3 ? func_71528_a(sender, args[3], -1) : -1;
        NBTTagCompound tag = args.length > 4 ? parseDataTag(func_82360_a(sender, args, 4)) : null;
        int count = 0;
        for (ItemStack[] inv : new ItemStack[][] {player.field_71071_by.field_70462_a, player.field_71071_by.field_70460_b}) {
            // With a positive max the scan stops as soon as count reaches it; 0 or -1 scan every
            // slot.
            for (int i = 0; i < inv.length && (max <= 0 || count < max); i++) {
                ItemStack stack = inv[i];
                if (stack != null && (item == null || stack.func_77973_b() == item) && (data < 0 || stack.func_77960_j() == data)
                        && BackportUtil.areNBTEquals(tag, stack.func_77978_p(), true)) {
                    // For max 5 with stacks of 3 and 4, the first gives 3 and is removed, the
                    // second gives min(2, 4) = 2 and keeps 2, and the loop then ends at count 5.
                    int take = max <= 0 ? stack.field_77994_a : Math.min(max - count, stack.field_77994_a);
                    count += take;
                    // With max 0 nothing is taken off and the stack is only counted.
                    if (max != 0 && (stack.field_77994_a -= take) == 0) {
                        inv[i] = null;
                    }
                }
            }
        }
        if (count == 0) {
            throw new CommandException(key("failure"), player.func_70005_c_());
        }
        notifyCommandListener(sender, this, key(max == 0 ? "testing" : "success"), player.func_70005_c_(), count);
    }
}
