package dorsalor.command.commands;

import dorsalor.command.FutureCommandBase;
import dorsalor.command.sender.IAdvancedSender;
import dorsalor.util.BackportUtil;

import java.util.Collections;
import java.util.List;

import net.minecraft.command.CommandException;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChunkCoordinates;

public class CommandReplaceItem extends FutureCommandBase {
    private static final String[] NAMES = {"slot.weapon", "slot.armor.feet", "slot.armor.legs", "slot.armor.chest", "slot.armor.head",
            "slot.horse.saddle", "slot.horse.armor", "slot.horse.chest"};
    private static final int[] NAMED = {98, 100, 101, 102, 103, 400, 401, 499};
    // Numbered slots: prefix, first slot number, how many.
    private static final String[] PREFIXES = {"slot.container.", "slot.hotbar.", "slot.inventory.", "slot.horse."};
    private static final int[] FIRST = {0, 0, 9, 500};
    private static final int[] COUNT = {54, 9, 27, 15};

    @Override
    public String func_71517_b() {
        return "replaceitem";
    }

    @Override
    public int func_82362_a() {
        return 2;
    }

    @Override
    public String getUsage(IAdvancedSender sender) {
        return "dorsalor.commands.replaceitem.usage";
    }

    @Override
    public void execute(MinecraftServer server, IAdvancedSender sender, String[] args) throws CommandException {
        boolean block = args.length > 0 && args[0].equals("block");
        if (!block && (args.length == 0 || !args[0].equals("entity"))) {
            throw new WrongUsageException("dorsalor.commands.replaceitem.usage", new Object[0]);
        }
        if (args.length < (block ? 6 : 4)) {
            throw new WrongUsageException("dorsalor.commands.replaceitem." + args[0] + ".usage", new Object[0]);
        }

        String slotName = args[block ? 4 : 2];
        int slot = getSlot(slotName);
        if (slot < 0) {
            throw new CommandException("dorsalor.commands.replaceitem.slot.invalid", new Object[]{slotName});
        }
        int i = block ? 5 : 3;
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
                throw new CommandException("dorsalor.commands.replaceitem.noContainer", new Object[]{pos.field_71574_a, pos.field_71572_b, pos.field_71573_c});
            }
            IInventory inv = (IInventory) tile;
            done = slot < inv.func_70302_i_();
            if (done) {
                inv.func_70299_a(slot, stack);
            }
        } else {
            Entity entity = getEntity(server, sender, args[1]);
            done = BackportUtil.replaceItemInInventory(entity, slot, stack);
            if (entity instanceof EntityPlayer) {
                ((EntityPlayer) entity).field_71069_bz.func_75142_b();
            }
        }

        Object[] info = {slot, stack.field_77994_a, stack.func_82833_r()};
        if (!done) {
            throw new CommandException("dorsalor.commands.replaceitem.failed", info);
        }
        notifyCommandListener(sender, this, "dorsalor.commands.replaceitem.success", info);
    }

    /** The slot number BackportUtil.replaceItemInInventory takes for a 1.8 slot name, -1 when unknown. */
    public static int getSlot(String name) {
        for (int i = 0; i < NAMES.length; ++i) {
            if (NAMES[i].equals(name)) {
                return NAMED[i];
            }
        }
        for (int i = 0; i < PREFIXES.length; ++i) {
            if (name.startsWith(PREFIXES[i])) {
                int n = BackportUtil.getInt(name.substring(PREFIXES[i].length()), -1);
                if (n >= 0 && n < COUNT[i]) {
                    return FIRST[i] + n;
                }
            }
        }
        return -1;
    }

    @Override
    public boolean isEntityIndex(String[] args, int index) {
        return index == 1 && args.length > 0 && args[0].equals("entity");
    }

    @Override
    public List<String> getTabCompletions(MinecraftServer server, IAdvancedSender sender, String[] args) {
        if (args.length == 1) {
            return func_71530_a(args, "entity", "block");
        }
        return args.length == 2 && args[0].equals("entity") ? func_71530_a(args, server.func_71213_z()) : Collections.<String>emptyList();
    }
}
