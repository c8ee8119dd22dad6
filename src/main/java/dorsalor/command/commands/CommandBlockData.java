/*
 * Implements /blockdata: reads the tile entity at the block position in args 0-2, merges the data
 * tag from args 3 onward into a copy of its saved data, and loads the result back. Merging into a
 * copy leaves old untouched for the no-change check.
 */
package dorsalor.command.commands;

import dorsalor.command.sender.IAdvancedSender;
import dorsalor.util.BackportUtil;

import net.minecraft.command.CommandException;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.world.World;

public class CommandBlockData extends CommandFill {

    @Override
    public String func_71517_b() {
        return "blockdata";
    }

    @Override
    public void execute(MinecraftServer server, IAdvancedSender sender, String[] args) throws CommandException {
        // Three coordinates plus at least one word of data tag are needed.
        if (args.length < 4) {
            throw wrongUsage(sender);
        }
        ChunkCoordinates pos = parseBlockPos(sender, args, 0);
        int x = pos.field_71574_a, y = pos.field_71572_b, z = pos.field_71573_c;
        World world = sender.func_130014_f_();
        if (!world.func_72899_e(x, y, z)) {
            throw new CommandException("dorsalor.commands.blockdata.outOfWorld");
        }
        TileEntity tile = world.func_147438_o(x, y, z);
        if (tile == null) {
            throw new CommandException("dorsalor.commands.blockdata.notValid");
        }
        NBTTagCompound old = new NBTTagCompound();
        tile.func_145841_b(old);
        NBTTagCompound tag = (NBTTagCompound) old.func_74737_b();
        BackportUtil.merge(tag, parseDataTag(func_82360_a(sender, args, 3)));
        // The tag cannot move the tile entity.
        tag = at(tag, x, y, z);
        // A merge that leaves the data as it was counts as a failure, and nothing is written.
        if (tag.equals(old)) {
            throw new CommandException("dorsalor.commands.blockdata.failed", tag);
        }
        tile.func_145839_a(tag);
        tile.func_70296_d();
        world.func_147471_g(x, y, z);
        notifyCommandListener(sender, this, "dorsalor.commands.blockdata.success", tag);
    }
}
