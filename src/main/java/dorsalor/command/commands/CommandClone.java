package dorsalor.command.commands;

import dorsalor.command.FutureCommandBase;
import dorsalor.command.sender.IAdvancedSender;
import dorsalor.util.BackportUtil;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.command.CommandException;
import net.minecraft.command.WrongUsageException;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.NextTickListEntry;
import net.minecraft.world.World;
import net.minecraft.world.gen.structure.StructureBoundingBox;

public class CommandClone extends FutureCommandBase {

    @Override
    public String func_71517_b() {
        return "clone";
    }

    @Override
    public int func_82362_a() {
        return 2;
    }

    @Override
    public String getUsage(IAdvancedSender sender) {
        return "dorsalor.commands.clone.usage";
    }

    @Override
    public void execute(MinecraftServer server, IAdvancedSender sender, String[] args) throws CommandException {
        String mask = args.length > 9 ? args[9] : "replace";
        if (args.length < 9 || mask.equals("filtered") && args.length < 12) {
            throw new WrongUsageException(getUsage(sender));
        }
        StructureBoundingBox[] boxes = CommandFill.regions(sender, args, "clone", 32768);
        StructureBoundingBox src = boxes[0];
        boolean move = args.length > 10 && args[10].equals("move");
        if (!(args.length > 10 && args[10].equals("force")) && src.func_78884_a(boxes[1])) {
            throw new CommandException("dorsalor.commands.clone.noOverlap");
        }
        Block filter = mask.equals("filtered") ? func_147180_g(sender, args[11]) : null;
        int filterMeta = args.length > 12 ? func_71532_a(sender, args[12], 0, 15) : -1;
        World world = sender.func_130014_f_();
        Block air = Blocks.field_150350_a;
        int dx = boxes[1].field_78897_a - src.field_78897_a, dy = boxes[1].field_78895_b - src.field_78895_b, dz = boxes[1].field_78896_c - src.field_78896_c;
        // Source x, y, z, block id and meta, with the tile entity data alongside; all read before anything changes.
        List<int[]> copies = new ArrayList<int[]>();
        List<NBTTagCompound> tags = new ArrayList<NBTTagCompound>();
        for (int z = src.field_78896_c; z <= src.field_78892_f; ++z) {
            for (int y = src.field_78895_b; y <= src.field_78894_e; ++y) {
                for (int x = src.field_78897_a; x <= src.field_78893_d; ++x) {
                    Block block = world.func_147439_a(x, y, z);
                    int meta = world.func_72805_g(x, y, z);
                    if (mask.equals("masked") && block == air || filter != null && (block != filter || filterMeta >= 0 && meta != filterMeta)) {
                        continue;
                    }
                    TileEntity tile = world.func_147438_o(x, y, z);
                    NBTTagCompound tag = null;
                    if (tile != null) {
                        tile.func_145841_b(tag = new NBTTagCompound());
                    }
                    copies.add(new int[] {x, y, z, Block.func_149682_b(block), meta});
                    tags.add(tag);
                }
            }
        }
        // Nothing drops: containers are emptied and neighbours told only at the end. Barriers make every copy a change that counts.
        for (int[] c : copies) {
            if (move) {
                CommandFill.emptied(world, c[0], c[1], c[2]);
                world.func_147465_d(c[0], c[1], c[2], air, 0, 2);
            }
            CommandFill.emptied(world, c[0] + dx, c[1] + dy, c[2] + dz);
            world.func_147465_d(c[0] + dx, c[1] + dy, c[2] + dz, dorsalor.init.Blocks.barrier, 0, 2);
        }
        int count = 0;
        for (int i = 0; i < copies.size(); i++) {
            int[] c = copies.get(i);
            int x = c[0] + dx, y = c[1] + dy, z = c[2] + dz;
            if (world.func_147465_d(x, y, z, Block.func_149729_e(c[3]), c[4], 2)) {
                ++count;
            }
            if (tags.get(i) != null) {
                world.func_147438_o(x, y, z).func_145839_a(CommandFill.at(tags.get(i), x, y, z));
            }
        }
        for (int[] c : copies) {
            world.func_147459_d(c[0] + dx, c[1] + dy, c[2] + dz, Block.func_149729_e(c[3]));
            if (move) {
                world.func_147459_d(c[0], c[1], c[2], air);
            }
        }
        // The helper leaves out the box's max x and z, hence the wider box and the check.
        List<NextTickListEntry> ticks = BackportUtil.getPendingBlockUpdates(world, new StructureBoundingBox(src.field_78897_a, src.field_78895_b,
                src.field_78896_c, src.field_78893_d + 1, src.field_78894_e, src.field_78892_f + 1), false);
        if (ticks != null) {
            for (NextTickListEntry t : ticks) {
                if (src.func_78890_b(t.field_77183_a, t.field_77181_b, t.field_77182_c)) {
                    world.func_147446_b(t.field_77183_a + dx, t.field_77181_b + dy, t.field_77182_c + dz, t.func_151351_a(),
                            (int) (t.field_77180_e - world.func_82737_E()), t.field_82754_f);
                }
            }
        }
        if (count == 0) {
            throw new CommandException("dorsalor.commands.clone.failed");
        }
        notifyCommandListener(sender, this, "dorsalor.commands.clone.success", count);
    }
}
