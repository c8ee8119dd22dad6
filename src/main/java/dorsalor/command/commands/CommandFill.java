package dorsalor.command.commands;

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
import net.minecraft.inventory.IInventory;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.world.World;
import net.minecraft.world.gen.structure.StructureBoundingBox;

public class CommandFill extends FutureCommandBase {
    static final int MAX_BLOCKS = 32768;

    @Override
    public String func_71517_b() {
        return "fill";
    }

    @Override
    public int func_82362_a() {
        return 2;
    }

    @Override
    public String getUsage(IAdvancedSender sender) {
        return "dorsalor.commands.fill.usage";
    }

    @Override
    public void execute(MinecraftServer server, IAdvancedSender sender, String[] args) throws CommandException {
        if (args.length < 7) {
            throw new WrongUsageException("dorsalor.commands.fill.usage");
        }
        StructureBoundingBox box = regions(sender, args, false, "fill", MAX_BLOCKS)[0];
        Block block = func_147180_g(sender, args[6]);
        int meta = args.length > 7 ? func_71532_a(sender, args[7], 0, 15) : 0;
        String mode = args.length > 8 ? args[8] : "replace";
        boolean hasTile = block.hasTileEntity(meta);
        NBTTagCompound tag = hasTile && args.length > 9 ? parseDataTag(func_82360_a(sender, args, 9)) : null;
        // The filter of replace stands where the data tag would, so only blocks without tile entities take it.
        Block filter = !hasTile && args.length > 9 && mode.equals("replace") ? func_147180_g(sender, args[9]) : null;
        int filterMeta = filter != null && args.length > 10 ? func_71532_a(sender, args[10], 0, 15) : -1;
        Block barrier = dorsalor.init.Blocks.barrier;
        World world = sender.func_130014_f_();
        List<ChunkCoordinates> changed = new ArrayList<ChunkCoordinates>();
        int count = 0;
        for (int z = box.field_78896_c; z <= box.field_78892_f; ++z) {
            for (int y = box.field_78895_b; y <= box.field_78894_e; ++y) {
                for (int x = box.field_78897_a; x <= box.field_78893_d; ++x) {
                    boolean inner = x != box.field_78897_a && x != box.field_78893_d && y != box.field_78895_b
                            && y != box.field_78894_e && z != box.field_78896_c && z != box.field_78892_f;
                    if (inner && mode.equals("outline")) {
                        continue;
                    }
                    if (inner && mode.equals("hollow")) {
                        emptied(world, x, y, z);
                        world.func_147465_d(x, y, z, Blocks.field_150350_a, 0, 2);
                        changed.add(new ChunkCoordinates(x, y, z));
                        continue;
                    }
                    if (mode.equals("destroy")) {
                        world.func_147480_a(x, y, z, true);
                    } else if (mode.equals("keep") && !world.func_147437_c(x, y, z) || filter != null
                            && (world.func_147439_a(x, y, z) != filter || filterMeta >= 0 && world.func_72805_g(x, y, z) != filterMeta)) {
                        continue;
                    }
                    // A tile entity gives way to a new block first, so its block comes back fresh and counts.
                    if (emptied(world, x, y, z) != null) {
                        world.func_147465_d(x, y, z, barrier, 0, block == barrier ? 2 : 4);
                    }
                    if (world.func_147465_d(x, y, z, block, meta, 2)) {
                        changed.add(new ChunkCoordinates(x, y, z));
                        ++count;
                        TileEntity tile = world.func_147438_o(x, y, z);
                        if (tag != null && tile != null) {
                            // A copy each, so the tiles share no sub-tags.
                            NBTTagCompound data = (NBTTagCompound) tag.func_74737_b();
                            data.func_74768_a("x", x);
                            data.func_74768_a("y", y);
                            data.func_74768_a("z", z);
                            tile.func_145839_a(data);
                        }
                    }
                }
            }
        }
        for (ChunkCoordinates c : changed) {
            world.func_147459_d(c.field_71574_a, c.field_71572_b, c.field_71573_c, world.func_147439_a(c.field_71574_a, c.field_71572_b, c.field_71573_c));
        }
        if (count == 0) {
            throw new CommandException("dorsalor.commands.fill.failed");
        }
        notifyCommandListener(sender, this, "dorsalor.commands.fill.success", count);
    }

    /**
     * The box of the corners at args 0-5 and, with dest, the box of the same size at args 6-8; refuses
     * more than max blocks and boxes reaching out of y 0-255 or into chunks not loaded.
     */
    static StructureBoundingBox[] regions(IAdvancedSender sender, String[] args, boolean dest, String command, int max) throws CommandException {
        ChunkCoordinates a = parseBlockPos(sender, args, 0), b = parseBlockPos(sender, args, 3);
        StructureBoundingBox src = new StructureBoundingBox(Math.min(a.field_71574_a, b.field_71574_a), Math.min(a.field_71572_b, b.field_71572_b),
                Math.min(a.field_71573_c, b.field_71573_c), Math.max(a.field_71574_a, b.field_71574_a), Math.max(a.field_71572_b, b.field_71572_b),
                Math.max(a.field_71573_c, b.field_71573_c));
        StructureBoundingBox[] boxes = {src};
        if (dest) {
            ChunkCoordinates d = parseBlockPos(sender, args, 6);
            boxes = new StructureBoundingBox[] {src, new StructureBoundingBox(d.field_71574_a, d.field_71572_b, d.field_71573_c,
                    d.field_71574_a + src.field_78893_d - src.field_78897_a, d.field_71572_b + src.field_78894_e - src.field_78895_b,
                    d.field_71573_c + src.field_78892_f - src.field_78896_c)};
        }
        // long, as far corners overflow an int
        long size = (long) src.func_78883_b() * src.func_78882_c() * src.func_78880_d();
        if (size > max) {
            throw new CommandException("dorsalor.commands." + command + ".tooManyBlocks", size, max);
        }
        for (StructureBoundingBox box : boxes) {
            if (box.field_78895_b < 0 || box.field_78894_e > 255 || !BackportUtil.isAreaLoaded(sender.func_130014_f_(), box)) {
                throw new CommandException("dorsalor.commands." + command + ".outOfWorld");
            }
        }
        return boxes;
    }

    /** Empties a container so that replacing it drops nothing; returns the tile entity. */
    static TileEntity emptied(World world, int x, int y, int z) {
        TileEntity tile = world.func_147438_o(x, y, z);
        if (tile instanceof IInventory) {
            BackportUtil.clear((IInventory) tile);
        }
        return tile;
    }

    @Override
    public List<String> getTabCompletions(MinecraftServer server, IAdvancedSender sender, String[] args) {
        return args.length == 9 ? func_71530_a(args, "replace", "destroy", "keep", "hollow", "outline") : Collections.<String>emptyList();
    }
}
