/*
 * Checks that a target entity resolves and, when a data tag follows, that the entity's saved NBT
 * matches it. The entity is written into a fresh compound and compared with
 * BackportUtil.areNBTEquals. A mismatch throws failure; otherwise the success message names the
 * entity.
 */
package dorsalor.command.commands;

import dorsalor.command.FutureCommandBase;
import dorsalor.command.sender.IAdvancedSender;
import dorsalor.util.BackportUtil;

import net.minecraft.command.CommandException;
import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;

public class CommandTestFor extends FutureCommandBase {

    @Override
    public String func_71517_b() {
        return "testfor";
    }

    @Override
    public void execute(MinecraftServer server, IAdvancedSender sender, String[] args) throws CommandException {
        if (args.length < 1) {
            throw wrongUsage(sender);
        }
        Entity entity = getEntity(server, sender, args[0]);
        NBTTagCompound data = new NBTTagCompound();
        entity.func_70109_d(data);
        // The tag is all remaining arguments joined, starting at index 1.
        if (args.length > 1 && !BackportUtil.areNBTEquals(parseDataTag(func_82360_a(sender, args, 1)), data, true)) {
            throw new CommandException(key("failure"), entity.func_70005_c_());
        }
        notifyCommandListener(sender, this, key("success"), entity.func_70005_c_());
    }
}
