/*
 * Puts an item stack into one numbered slot of a block's inventory or an entity's inventory. A
 * static table maps slot names to slot numbers. execute reads the block or entity form from
 * args[0] and looks up the slot name. It builds the stack from the item, an optional count from 1
 * to 64, an optional damage value and an optional data tag. The stack then goes into the tile
 * inventory or to BackportUtil.replaceItemInInventory. Either way the message carries the slot,
 * the count and the stack's display name.
 */
package dorsalor.command.commands;

import dorsalor.command.FutureCommandBase;
import dorsalor.command.sender.IAdvancedSender;
import dorsalor.util.BackportUtil;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.command.CommandException;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChunkCoordinates;

public class CommandReplaceItem extends FutureCommandBase {
    // 1.8 slot names to the slot numbers that BackportUtil.replaceItemInInventory takes.
    private static final Map<String, Integer> SLOTS = new HashMap<String, Integer>();

    static {
        // Name and number pairs: pair k has its name at index 2k and its number at 2k+1, so i % 8
        // * 2 walks the eight pairs over and over.
        String[] named = "weapon 98 armor.feet 100 armor.legs 101 armor.chest 102 armor.head 103 horse.saddle 400 horse.armor 401 horse.chest 499".split(" ");
        // The shorter ranges come round again with i % n.
        for (int i = 0; i < 54; i++) {
            SLOTS.put("slot.container." + i, i);
            SLOTS.put("slot.hotbar." + i % 9, i % 9);
            // Inventory slots come after the nine hotbar slots: slot.inventory.0 maps to 9 and
            // slot.inventory.26 maps to 35.
            SLOTS.put("slot.inventory." + i % 27, 9 + i % 27);
            SLOTS.put("slot.horse." + i % 15, 500 + i % 15);
            SLOTS.put("slot." + named[i % 8 * 2], Integer.valueOf(named[i % 8 * 2 + 1]));
        }
    }

    @Override
    public String func_71517_b() {
        return "replaceitem";
    }

    @Override
    public void execute(MinecraftServer server, IAdvancedSender sender, String[] args) throws CommandException {
        boolean block = args.length > 0 && args[0].equals("block");
        // Index of the slot name. The block form is "block x y z slot ..." and the entity form is
        // "entity target slot ...".
        int i = block ? 4 : 2;
        // At least the slot name and the item must follow index i.
        if (args.length < i + 2 || !block && !args[0].equals("entity")) {
            throw wrongUsage(sender);
        }
        Integer slot = SLOTS.get(args[i]);
        if (slot == null) {
            throw new CommandException(key("slot.invalid"), args[i]);
        }
        i++;
        // i moves past each optional argument as it is read, so the data tag, if any, starts
        // wherever i ends.
        ItemStack stack = new ItemStack(func_147179_f(sender, args[i++]), args.length > i ? func_71532_a(sender, args[i++], 1, 64) : 1,
                args.length > i ? func_71526_a(sender, args[i++]) : 0);
        if (args.length > i) {
            stack.func_77982_d(parseDataTag(func_82360_a(sender, args, i)));
        }
        boolean done;
        if (block) {
            ChunkCoordinates pos = parseBlockPos(sender, args, 1);
            TileEntity tile = sender.func_130014_f_().func_147438_o(pos.field_71574_a, pos.field_71572_b, pos.field_71573_c);
            if (!(tile instanceof IInventory)) {
                throw new CommandException(key("noContainer"), pos.field_71574_a, pos.field_71572_b, pos.field_71573_c);
            }
            // A slot number at or past the inventory's size is not written; it is reported below
            // as a failure rather than a usage error.
            done = slot < ((IInventory) tile).func_70302_i_();
            if (done) {
                ((IInventory) tile).func_70299_a(slot, stack);
            }
        } else {
            done = BackportUtil.replaceItemInInventory(getEntity(server, sender, args[1]), slot, stack);
        }
        Object[] info = {slot, stack.field_77994_a, stack.func_82833_r()};
        if (!done) {
            throw new CommandException(key("failed"), info);
        }
        notifyCommandListener(sender, this, key("success"), info);
    }

    @Override
    public boolean isEntityIndex(String[] args, int index) {
        return index == 1;
    }
}
