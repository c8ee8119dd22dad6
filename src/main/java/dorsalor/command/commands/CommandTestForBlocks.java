package dorsalor.command.commands;

import com.google.common.base.Objects;

import dorsalor.command.FutureCommandBase;
import dorsalor.command.sender.IAdvancedSender;

import net.minecraft.block.Block;
import net.minecraft.command.CommandException;
import net.minecraft.command.WrongUsageException;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraft.world.gen.structure.StructureBoundingBox;

public class CommandTestForBlocks extends FutureCommandBase {

    @Override
    public String func_71517_b() {
        return "testforblocks";
    }

    @Override
    public int func_82362_a() {
        return 2;
    }

    @Override
    public String getUsage(IAdvancedSender sender) {
        return "dorsalor.commands.testforblocks.usage";
    }

    @Override
    public void execute(MinecraftServer server, IAdvancedSender sender, String[] args) throws CommandException {
        if (args.length < 9) {
            throw new WrongUsageException(getUsage(sender));
        }
        StructureBoundingBox[] boxes = CommandFill.regions(sender, args, "testforblocks", 524288);
        StructureBoundingBox src = boxes[0];
        boolean masked = args.length > 9 && args[9].equals("masked");
        World world = sender.func_130014_f_();
        int dx = boxes[1].field_78897_a - src.field_78897_a, dy = boxes[1].field_78895_b - src.field_78895_b, dz = boxes[1].field_78896_c - src.field_78896_c;
        int count = 0;
        for (int z = src.field_78896_c; z <= src.field_78892_f; ++z) {
            for (int y = src.field_78895_b; y <= src.field_78894_e; ++y) {
                for (int x = src.field_78897_a; x <= src.field_78893_d; ++x) {
                    Block block = world.func_147439_a(x, y, z);
                    if (masked && block == Blocks.field_150350_a) {
                        continue;
                    }
                    if (block != world.func_147439_a(x + dx, y + dy, z + dz) || world.func_72805_g(x, y, z) != world.func_72805_g(x + dx, y + dy, z + dz)
                            || !Objects.equal(tileData(world, x, y, z), tileData(world, x + dx, y + dy, z + dz))) {
                        throw new CommandException("dorsalor.commands.testforblocks.failed", x, y, z);
                    }
                    ++count;
                }
            }
        }
        notifyCommandListener(sender, this, "dorsalor.commands.testforblocks.success", count);
    }

    // The tile entity's data as if it stood at 0 0 0, or null.
    private static NBTTagCompound tileData(World world, int x, int y, int z) {
        TileEntity tile = world.func_147438_o(x, y, z);
        if (tile == null) {
            return null;
        }
        NBTTagCompound tag = new NBTTagCompound();
        tile.func_145841_b(tag);
        return CommandFill.at(tag, 0, 0, 0);
    }
}
