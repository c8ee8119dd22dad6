package dorsalor.command.commands;

import dorsalor.command.FutureCommandBase;
import dorsalor.command.sender.IAdvancedSender;
import dorsalor.util.BackportUtil;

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
            throw new WrongUsageException(getUsage(sender));
        }
        StructureBoundingBox box = regions(sender, args, "fill", 32768)[0];
        int x0 = box.field_78897_a, y0 = box.field_78895_b, z0 = box.field_78896_c, x1 = box.field_78893_d, y1 = box.field_78894_e, z1 = box.field_78892_f;
        Block block = func_147180_g(sender, args[6]);
        int meta = args.length > 7 ? func_71532_a(sender, args[7], 0, 15) : 0;
        String mode = args.length > 8 ? args[8] : "replace";
        boolean hasTile = block.hasTileEntity(meta);
        NBTTagCompound tag = hasTile && args.length > 9 ? parseDataTag(func_82360_a(sender, args, 9)) : null;
        // The filter of replace stands where the data tag would, so only blocks without tile entities take it.
        Block filter = !hasTile && args.length > 9 && mode.equals("replace") ? func_147180_g(sender, args[9]) : null;
        int filterMeta = filter != null && args.length > 10 ? func_71532_a(sender, args[10], 0, 15) : -1;
        World world = sender.func_130014_f_();
        int count = 0;
        for (int z = z0; z <= z1; ++z) {
            for (int y = y0; y <= y1; ++y) {
                for (int x = x0; x <= x1; ++x) {
                    boolean inner = x > x0 && x < x1 && y > y0 && y < y1 && z > z0 && z < z1;
                    if (inner && mode.equals("outline") || mode.equals("keep") && !world.func_147437_c(x, y, z) || filter != null
                            && (world.func_147439_a(x, y, z) != filter || filterMeta >= 0 && world.func_72805_g(x, y, z) != filterMeta)) {
                        continue;
                    }
                    if (inner && mode.equals("hollow")) {
                        emptied(world, x, y, z);
                        world.func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3);
                        continue;
                    }
                    if (mode.equals("destroy")) {
                        world.func_147480_a(x, y, z, true);
                    }
                    // A tile entity gives way to a barrier first, so its block comes back fresh and counts.
                    if (emptied(world, x, y, z) != null) {
                        world.func_147465_d(x, y, z, dorsalor.init.Blocks.barrier, 0, 4);
                    }
                    if (world.func_147465_d(x, y, z, block, meta, 3)) {
                        ++count;
                        if (tag != null) {
                            world.func_147438_o(x, y, z).func_145839_a(at(tag, x, y, z));
                        }
                    }
                }
            }
        }
        if (count == 0) {
            throw new CommandException("dorsalor.commands.fill.failed");
        }
        notifyCommandListener(sender, this, "dorsalor.commands.fill.success", count);
    }

    /**
     * The box of the corners at args 0-5 and, but for fill, the box of its size at args 6-8;
     * refuses more than max blocks and boxes out of y 0-255 or not loaded.
     */
    static StructureBoundingBox[] regions(IAdvancedSender sender, String[] args, String command, int max) throws CommandException {
        ChunkCoordinates a = parseBlockPos(sender, args, 0), b = parseBlockPos(sender, args, 3);
        StructureBoundingBox src = new StructureBoundingBox(Math.min(a.field_71574_a, b.field_71574_a), Math.min(a.field_71572_b, b.field_71572_b),
                Math.min(a.field_71573_c, b.field_71573_c), Math.max(a.field_71574_a, b.field_71574_a), Math.max(a.field_71572_b, b.field_71572_b),
                Math.max(a.field_71573_c, b.field_71573_c));
        StructureBoundingBox[] boxes = {src, src};
        if (!command.equals("fill")) {
            ChunkCoordinates d = parseBlockPos(sender, args, 6);
            boxes[1] = new StructureBoundingBox(d.field_71574_a, d.field_71572_b, d.field_71573_c, d.field_71574_a + src.field_78893_d - src.field_78897_a,
                    d.field_71572_b + src.field_78894_e - src.field_78895_b, d.field_71573_c + src.field_78892_f - src.field_78896_c);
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

    // Emptied, a replaced container drops nothing.
    static TileEntity emptied(World world, int x, int y, int z) {
        TileEntity tile = world.func_147438_o(x, y, z);
        if (tile instanceof IInventory) {
            BackportUtil.clear((IInventory) tile);
        }
        return tile;
    }

    // A copy of a tile entity's data, moved to x, y, z.
    static NBTTagCompound at(NBTTagCompound tag, int x, int y, int z) {
        tag = (NBTTagCompound) tag.func_74737_b();
        tag.func_74768_a("x", x);
        tag.func_74768_a("y", y);
        tag.func_74768_a("z", z);
        return tag;
    }
}
