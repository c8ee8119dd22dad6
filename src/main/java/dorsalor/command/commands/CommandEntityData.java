/*
 * Implements /entitydata: the entity's saved data is copied, the tag from args 1 onward is merged
 * into it and, when anything changed, loaded back into the entity. Players are refused.
 */
package dorsalor.command.commands;

import dorsalor.command.FutureCommandBase;
import dorsalor.command.sender.IAdvancedSender;
import dorsalor.util.BackportUtil;

import net.minecraft.command.CommandException;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;

public class CommandEntityData extends FutureCommandBase {

    @Override
    public String func_71517_b() {
        return "entitydata";
    }

    @Override
    public void execute(MinecraftServer server, IAdvancedSender sender, String[] args) throws CommandException {
        if (args.length < 2) {
            throw wrongUsage(sender);
        }
        Entity entity = getEntity(server, sender, args[0]);
        if (entity instanceof EntityPlayer) {
            throw new CommandException(key("noPlayers"), entity.func_70005_c_());
        }
        NBTTagCompound data = new NBTTagCompound();
        entity.func_70109_d(data);
        // Copy taken before the merge, so the comparison below can tell whether the tag changed
        // anything.
        NBTTagCompound old = (NBTTagCompound) data.func_74737_b();
        NBTTagCompound tag = parseDataTag(func_82360_a(sender, args, 1));
        // The entity keeps its identity.
        tag.func_82580_o("UUIDMost");
        tag.func_82580_o("UUIDLeast");
        BackportUtil.merge(data, tag);
        // A tag that only repeats existing values, or held only the removed UUID keys, counts as a
        // failure.
        if (data.equals(old)) {
            throw new CommandException(key("failed"), data.toString());
        }
        entity.func_70020_e(data);
        notifyCommandListener(sender, this, key("success"), data.toString());
    }
}
