/*
 * Implements /clone: region reads the source box from args 0-5 and the destination corner from
 * args 6-8 as an offset, and every kept source block is recorded with its tile data before any
 * block changes. Writing then runs in three passes over that record (clear to barriers, place the
 * copies, notify neighbours), followed by moving the pending block ticks of the source box to the
 * destination. The optional mask in args 9 and mode in args 10 decide which blocks are kept and
 * whether sources are emptied.
 */
package dorsalor.command.commands;

import dorsalor.command.sender.IAdvancedSender;
import dorsalor.util.BackportUtil;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.command.CommandException;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.NextTickListEntry;
import net.minecraft.world.World;
import net.minecraft.world.gen.structure.StructureBoundingBox;

public class CommandClone extends CommandFill {

    @Override
    public String func_71517_b() {
        return "clone";
    }

    @Override
    public void execute(MinecraftServer server, IAdvancedSender sender, String[] args) throws CommandException {
        String mask = args.length > 9 ? args[9] : "replace", cloneMode = args.length > 10 ? args[10] : "normal";
        // Filtered needs two more arguments, the filter block and its data, so the minimum count
        // rises to 12; 32768 caps the box volume.
        int[] r = region(sender, args, mask.equals("filtered") ? 12 : 9, 32768);
        boolean move = cloneMode.equals("move");
        // Unless forced, overlapping boxes are refused: a box from x 0 to 4 moved by 3 stays
        // within its span of 4 on that axis, and when the same holds on y and z the boxes overlap.
        if (!cloneMode.equals("force") && Math.abs(r[6]) <= r[3] - r[0] && Math.abs(r[7]) <= r[4] - r[1] && Math.abs(r[8]) <= r[5] - r[2]) {
            throw new CommandException("dorsalor.commands.clone.noOverlap");
        }
        Block filter = mask.equals("filtered") ? func_147180_g(sender, args[11]) : null;
        // -1 lets the filter accept any metadata.
        int filterMeta = args.length > 12 ? func_71532_a(sender, args[12], 0, 15) : -1;
        World world = sender.func_130014_f_();
        Block air = Blocks.field_150350_a;
        // Source x, y, z, block id and meta, with the tile entity data alongside; all read before anything changes.
        List<int[]> copies = new ArrayList<int[]>();
        List<NBTTagCompound> tags = new ArrayList<NBTTagCompound>();
        for (int z = r[2]; z <= r[5]; ++z) {
            for (int y = r[1]; y <= r[4]; ++y) {
                for (int x = r[0]; x <= r[3]; ++x) {
                    Block block = world.func_147439_a(x, y, z);
                    int meta = world.func_72805_g(x, y, z);
                    // Masked skips air, and filtered skips everything but the filter block, and
                    // its data when given; other masks keep every block.
                    if (!(mask.equals("masked") && block == air || filter != null && (block != filter || filterMeta >= 0 && meta != filterMeta))) {
                        copies.add(new int[] {x, y, z, Block.func_149682_b(block), meta});
                        tags.add(data(world, x, y, z));
                    }
                }
            }
        }
        // Nothing in the box passed the mask or filter.
        if (copies.isEmpty()) {
            throw new CommandException("dorsalor.commands.clone.failed");
        }
        // Nothing drops: containers are emptied and neighbours told only at the end. Barriers give every copy a fresh block.
        for (int[] c : copies) {
            if (move) {
                emptied(world, c[0], c[1], c[2]);
                world.func_147465_d(c[0], c[1], c[2], air, 0, 2);
            }
            emptied(world, c[0] + r[6], c[1] + r[7], c[2] + r[8]);
            world.func_147465_d(c[0] + r[6], c[1] + r[7], c[2] + r[8], dorsalor.init.Blocks.barrier, 0, 2);
        }
        for (int i = 0; i < copies.size(); i++) {
            int[] c = copies.get(i);
            int x = c[0] + r[6], y = c[1] + r[7], z = c[2] + r[8];
            // Copies are placed in source order, and tile data gets the destination coordinates
            // through at.
            world.func_147465_d(x, y, z, Block.func_149729_e(c[3]), c[4], 2);
            if (tags.get(i) != null) {
                world.func_147438_o(x, y, z).func_145839_a(at(tags.get(i), x, y, z));
            }
        }
        for (int[] c : copies) {
            world.func_147459_d(c[0] + r[6], c[1] + r[7], c[2] + r[8], Block.func_149729_e(c[3]));
            if (move) {
                world.func_147459_d(c[0], c[1], c[2], air);
            }
        }
        // The helper takes x and z below the box's max and ignores y, hence the wider box and the check.
        List<NextTickListEntry> ticks = BackportUtil.getPendingBlockUpdates(world, new StructureBoundingBox(r[0], 0, r[2], r[3] + 1, 0, r[5] + 1), false);
        if (ticks != null) {
            for (NextTickListEntry t : ticks) {
                if (t.field_77181_b >= r[1] && t.field_77181_b <= r[4]) {
                    // A tick keeps its remaining delay, the scheduled time minus the current world
                    // time, and is shifted by the same offset as the blocks.
                    world.func_147446_b(t.field_77183_a + r[6], t.field_77181_b + r[7], t.field_77182_c + r[8], t.func_151351_a(),
                            (int) (t.field_77180_e - world.func_82737_E()), t.field_82754_f);
                }
            }
        }
        notifyCommandListener(sender, this, "dorsalor.commands.clone.success", copies.size());
    }
}
