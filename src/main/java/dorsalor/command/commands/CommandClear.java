package dorsalor.command.commands;

import dorsalor.command.FutureCommandBase;
import dorsalor.command.sender.IAdvancedSender;
import dorsalor.util.BackportUtil;

import java.util.Collections;
import java.util.List;

import net.minecraft.command.CommandException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;

public class CommandClear extends FutureCommandBase {

    @Override
    public String func_71517_b() {
        return "clear";
    }

    @Override
    public int func_82362_a() {
        return 2;
    }

    @Override
    public String getUsage(IAdvancedSender sender) {
        return "dorsalor.commands.clear.usage";
    }

    @Override
    public void execute(MinecraftServer server, IAdvancedSender sender, String[] args) throws CommandException {
        EntityPlayerMP player = args.length == 0 ? getCommandSenderAsPlayer(sender) : getPlayer(server, sender, args[0]);
        Item item = args.length >= 2 ? func_147179_f(sender, args[1]) : null;
        int data = args.length >= 3 ? func_71528_a(sender, args[2], -1) : -1;
        int maxCount = args.length >= 4 ? func_71528_a(sender, args[3], -1) : -1;
        NBTTagCompound tag = args.length >= 5 ? parseDataTag(func_82360_a(sender, args, 4)) : null;

        int count = clearMatching(player, item, data, maxCount, tag);
        player.field_71069_bz.func_75142_b();

        String name = player.func_70005_c_();
        if (count == 0) {
            throw new CommandException("dorsalor.commands.clear.failure", new Object[]{name});
        }
        notifyCommandListener(sender, this, maxCount == 0 ? "dorsalor.commands.clear.testing" : "dorsalor.commands.clear.success", new Object[]{name, count});
    }

    /** Removes up to maxCount matching items (-1: all, 0: none) from main inventory and armour; returns how many matched. */
    public static int clearMatching(EntityPlayerMP player, Item item, int data, int maxCount, NBTTagCompound tag) {
        int count = 0;
        for (ItemStack[] inv : new ItemStack[][]{player.field_71071_by.field_70462_a, player.field_71071_by.field_70460_b}) {
            for (int i = 0; i < inv.length; ++i) {
                ItemStack stack = inv[i];
                if (stack == null || item != null && stack.func_77973_b() != item || data > -1 && stack.func_77960_j() != data
                        || !BackportUtil.areNBTEquals(tag, stack.func_77978_p(), true)) {
                    continue;
                }
                if (maxCount == 0) {
                    count += stack.field_77994_a;
                    continue;
                }
                int take = maxCount < 0 ? stack.field_77994_a : Math.min(maxCount - count, stack.field_77994_a);
                count += take;
                stack.field_77994_a -= take;
                if (stack.field_77994_a == 0) {
                    inv[i] = null;
                }
                if (count == maxCount) {
                    return count;
                }
            }
        }
        return count;
    }

    @Override
    public boolean isEntityIndex(String[] args, int index) {
        return index == 0;
    }

    @Override
    public List<String> getTabCompletions(MinecraftServer server, IAdvancedSender sender, String[] args) {
        return args.length == 1 ? func_71530_a(args, server.func_71213_z()) : Collections.<String>emptyList();
    }
}
