package dorsalor.command.commands;

import dorsalor.command.FutureCommandBase;
import dorsalor.command.sender.IAdvancedSender;
import dorsalor.util.BackportUtil;

import java.util.Collections;
import java.util.List;

import net.minecraft.command.CommandException;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;

/**
 * /testfor target [dataTag]: succeeds when the target exists and its data holds the tag.
 */
public class CommandTestFor extends FutureCommandBase {

    @Override
    public String func_71517_b() {
        return "testfor";
    }

    @Override
    public int func_82362_a() {
        return 2;
    }

    @Override
    public String getUsage(IAdvancedSender sender) {
        return "dorsalor.commands.testfor.usage";
    }

    @Override
    public void execute(MinecraftServer server, IAdvancedSender sender, String[] args) throws CommandException {
        if (args.length < 1) {
            throw new WrongUsageException("dorsalor.commands.testfor.usage");
        }
        Entity entity = getEntity(server, sender, args[0]);
        if (args.length > 1) {
            NBTTagCompound pattern = parseDataTag(func_82360_a(sender, args, 1));
            NBTTagCompound data = new NBTTagCompound();
            entity.func_70109_d(data);
            if (!BackportUtil.areNBTEquals(pattern, data, true)) {
                throw new CommandException("dorsalor.commands.testfor.failure", entity.func_70005_c_());
            }
        }
        notifyCommandListener(sender, this, "dorsalor.commands.testfor.success", entity.func_70005_c_());
    }

    @Override
    public List<String> getTabCompletions(MinecraftServer server, IAdvancedSender sender, String[] args) {
        return args.length == 1 ? func_71530_a(args, server.func_71213_z()) : Collections.<String>emptyList();
    }

    @Override
    public boolean isEntityIndex(String[] args, int index) {
        return index == 0;
    }
}
