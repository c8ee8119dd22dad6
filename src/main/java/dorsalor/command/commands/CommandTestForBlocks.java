/*
 * Compares a source box of blocks with a destination box, block by block, reusing CommandFill's
 * region parsing and block data reading. region returns the source corners in r[0] to r[5] and the
 * offset to the destination in r[6] to r[8]. At each position the block, metadata and data must
 * all match, or the first mismatch throws with its source coordinates. In masked mode, air in the
 * source is skipped and not counted.
 */
package dorsalor.command.commands;

import com.google.common.base.Objects;

import dorsalor.command.sender.IAdvancedSender;

import net.minecraft.block.Block;
import net.minecraft.command.CommandException;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

public class CommandTestForBlocks extends CommandFill {

    @Override
    public String func_71517_b() {
        return "testforblocks";
    }

    @Override
    public void execute(MinecraftServer server, IAdvancedSender sender, String[] args) throws CommandException {
        int[] r = region(sender, args, 9, 524288);
        boolean masked = args.length > 9 && args[9].equals("masked");
        World world = sender.func_130014_f_();
        int count = 0;
        for (int z = r[2]; z <= r[5]; ++z) {
            for (int y = r[1]; y <= r[4]; ++y) {
                for (int x = r[0]; x <= r[3]; ++x) {
                    // The destination is the source plus the offset: x 10 with an offset of 5 is
                    // checked against x 15.
                    int u = x + r[6], v = y + r[7], w = z + r[8];
                    Block block = world.func_147439_a(x, y, z);
                    if (masked && block == Blocks.field_150350_a) {
                        continue;
                    }
                    if (block != world.func_147439_a(u, v, w) || world.func_72805_g(x, y, z) != world.func_72805_g(u, v, w)
                            || !Objects.equal(data(world, x, y, z), data(world, u, v, w))) {
                        throw new CommandException("dorsalor.commands.testforblocks.failed", x, y, z);
                    }
                    ++count;
                }
            }
        }
        notifyCommandListener(sender, this, "dorsalor.commands.testforblocks.success", count);
    }
}
