package dorsalor.command.commands;

import com.google.common.collect.Lists;

import dorsalor.command.FutureCommandBase;
import dorsalor.command.sender.IAdvancedSender;
import dorsalor.util.BackportUtil;

import java.util.ArrayList;
import java.util.Collections;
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
        if (args.length < 9) {
            throw new WrongUsageException("dorsalor.commands.clone.usage");
        }
        StructureBoundingBox[] boxes = CommandFill.regions(sender, args, true, "clone", CommandFill.MAX_BLOCKS);
        StructureBoundingBox src = boxes[0];
        String mask = args.length > 9 ? args[9] : "replace";
        boolean move = args.length > 10 && args[10].equals("move");
        if (!move && !(args.length > 10 && args[10].equals("force")) && src.func_78884_a(boxes[1])) {
            throw new CommandException("dorsalor.commands.clone.noOverlap");
        }
        Block filter = null;
        int filterMeta = -1;
        if (mask.equals("filtered")) {
            if (args.length < 12) {
                throw new WrongUsageException("dorsalor.commands.clone.usage");
            }
            filter = func_147180_g(sender, args[11]);
            if (args.length > 12) {
                filterMeta = func_71532_a(sender, args[12], 0, 15);
            }
        }
        World world = sender.func_130014_f_();
        int dx = boxes[1].field_78897_a - src.field_78897_a, dy = boxes[1].field_78895_b - src.field_78895_b, dz = boxes[1].field_78896_c - src.field_78896_c;
        // Full blocks first, then tile entities, then the rest, so that what hangs on a block comes after it.
        List<Copy> copies = new ArrayList<Copy>(), tiles = new ArrayList<Copy>(), rest = new ArrayList<Copy>();
        for (int z = src.field_78896_c; z <= src.field_78892_f; ++z) {
            for (int y = src.field_78895_b; y <= src.field_78894_e; ++y) {
                for (int x = src.field_78897_a; x <= src.field_78893_d; ++x) {
                    Block block = world.func_147439_a(x, y, z);
                    int meta = world.func_72805_g(x, y, z);
                    if (mask.equals("masked") && block == Blocks.field_150350_a || filter != null && (block != filter || filterMeta >= 0 && meta != filterMeta)) {
                        continue;
                    }
                    TileEntity tile = world.func_147438_o(x, y, z);
                    NBTTagCompound tag = null;
                    if (tile != null) {
                        tag = new NBTTagCompound();
                        tile.func_145841_b(tag);
                    }
                    (tile != null ? tiles : block.func_149730_j() ? copies : rest).add(new Copy(x + dx, y + dy, z + dz, block, meta, tag));
                }
            }
        }
        copies.addAll(tiles);
        copies.addAll(rest);
        List<Copy> reversed = Lists.reverse(copies);
        Block barrier = dorsalor.init.Blocks.barrier;
        if (move) {
            // Barriers first, so nothing drops while its neighbours vanish.
            for (Copy c : reversed) {
                CommandFill.emptied(world, c.x - dx, c.y - dy, c.z - dz);
                world.func_147465_d(c.x - dx, c.y - dy, c.z - dz, barrier, 0, 2);
            }
            for (Copy c : reversed) {
                world.func_147465_d(c.x - dx, c.y - dy, c.z - dz, Blocks.field_150350_a, 0, 3);
            }
        }
        for (Copy c : reversed) {
            CommandFill.emptied(world, c.x, c.y, c.z);
            world.func_147465_d(c.x, c.y, c.z, barrier, 0, 2);
        }
        int count = 0;
        for (Copy c : copies) {
            if (world.func_147465_d(c.x, c.y, c.z, c.block, c.meta, 2)) {
                ++count;
            }
        }
        for (Copy c : tiles) {
            TileEntity tile = world.func_147438_o(c.x, c.y, c.z);
            if (tile != null) {
                c.tag.func_74768_a("x", c.x);
                c.tag.func_74768_a("y", c.y);
                c.tag.func_74768_a("z", c.z);
                tile.func_145839_a(c.tag);
                tile.func_70296_d();
                world.func_147471_g(c.x, c.y, c.z);
            }
        }
        for (Copy c : reversed) {
            world.func_147459_d(c.x, c.y, c.z, c.block);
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

    @Override
    public List<String> getTabCompletions(MinecraftServer server, IAdvancedSender sender, String[] args) {
        return args.length == 10 ? func_71530_a(args, "replace", "masked", "filtered")
                : args.length == 11 ? func_71530_a(args, "normal", "force", "move") : Collections.<String>emptyList();
    }

    /** One block to place; x, y, z are at the destination. */
    private static class Copy {
        final int x, y, z, meta;
        final Block block;
        final NBTTagCompound tag;

        Copy(int x, int y, int z, Block block, int meta, NBTTagCompound tag) {
            this.x = x;
            this.y = y;
            this.z = z;
            this.block = block;
            this.meta = meta;
            this.tag = tag;
        }
    }
}
