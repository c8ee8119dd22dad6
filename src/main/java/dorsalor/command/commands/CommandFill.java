package dorsalor.command.commands;

import dorsalor.command.FutureCommandBase;
import dorsalor.command.sender.IAdvancedSender;
import dorsalor.util.BackportUtil;

import net.minecraft.block.Block;
import net.minecraft.command.CommandException;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.IInventory;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.gen.structure.StructureBoundingBox;

// Also the base of the other block commands, for the region helpers.
public class CommandFill extends FutureCommandBase {

    @Override
    public String func_71517_b() {
        return "fill";
    }

    @Override
    public void execute(MinecraftServer server, IAdvancedSender sender, String[] args) throws CommandException {
        int[] r = region(sender, args, 7, 32768);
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
        for (int z = r[2]; z <= r[5]; ++z) {
            for (int y = r[1]; y <= r[4]; ++y) {
                for (int x = r[0]; x <= r[3]; ++x) {
                    boolean inner = x > r[0] && x < r[3] && y > r[1] && y < r[4] && z > r[2] && z < r[5];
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
                    // A tile entity gives way to a barrier first, so its block comes back fresh and counts;
                    // clients hear of the barrier only when it stays.
                    if (emptied(world, x, y, z) != null) {
                        world.func_147465_d(x, y, z, dorsalor.init.Blocks.barrier, 0, block == dorsalor.init.Blocks.barrier ? 2 : 4);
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

    // x0 y0 z0 x1 y1 z1 of the box at args 0-5, then, past fill's 7 args, the offset to x y z at args 6-8;
    // refuses more than maxBlocks and boxes out of y 0-255 or not loaded.
    int[] region(IAdvancedSender sender, String[] args, int minArgs, int maxBlocks) throws CommandException {
        if (args.length < minArgs) {
            throw wrongUsage(sender);
        }
        double[] pos = sender.getPositionVector();
        int[] r = new int[9];
        // long, as far corners overflow an int
        long size = 1;
        for (int i = 0; i < 3; i++) {
            int a = MathHelper.func_76128_c(parseDouble(pos[i], args[i], false)), b = MathHelper.func_76128_c(parseDouble(pos[i], args[i + 3], false));
            r[i] = Math.min(a, b);
            r[i + 3] = Math.max(a, b);
            size *= r[i + 3] - r[i] + 1;
            if (minArgs > 7) {
                r[i + 6] = MathHelper.func_76128_c(parseDouble(pos[i], args[i + 6], false)) - r[i];
            }
        }
        if (size > maxBlocks) {
            throw new CommandException(key("tooManyBlocks"), size, maxBlocks);
        }
        for (int k = 0; k < 2; k++) {
            StructureBoundingBox box = new StructureBoundingBox(r[0] + k * r[6], r[1] + k * r[7], r[2] + k * r[8], r[3] + k * r[6], r[4] + k * r[7], r[5] + k * r[8]);
            if (box.field_78895_b < 0 || box.field_78894_e > 255 || !BackportUtil.isAreaLoaded(sender.func_130014_f_(), box)) {
                throw new CommandException(key("outOfWorld"));
            }
        }
        return r;
    }

    // Emptied, a replaced container drops nothing.
    static TileEntity emptied(World world, int x, int y, int z) {
        TileEntity tile = world.func_147438_o(x, y, z);
        if (tile instanceof IInventory) {
            BackportUtil.clear((IInventory) tile);
        }
        return tile;
    }

    // The data of the tile entity at x, y, z as if it stood at 0 0 0, or null.
    static NBTTagCompound data(World world, int x, int y, int z) {
        TileEntity tile = world.func_147438_o(x, y, z);
        if (tile == null) {
            return null;
        }
        NBTTagCompound tag = new NBTTagCompound();
        tile.func_145841_b(tag);
        return at(tag, 0, 0, 0);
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
