/*
 * Handles a command that targets the sending player when given no arguments, and otherwise the
 * entity named by the first argument. It calls func_70097_a on the target with
 * DamageSource.field_76380_i and Float.MAX_VALUE, then notifies listeners with the target's
 * display name.
 */
package dorsalor.command.commands;

import dorsalor.command.FutureCommandBase;
import dorsalor.command.sender.IAdvancedSender;
import dorsalor.util.BackportUtil;

import java.util.Collections;
import java.util.List;

import net.minecraft.command.CommandException;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;

public class CommandKill extends FutureCommandBase {

    @Override
    public String func_71517_b() {
        return "kill";
    }

    @Override
    public int func_82362_a() {
        return 2;
    }

    @Override
    public String getUsage(IAdvancedSender sender) {
        return "dorsalor.commands.kill.usage";
    }

    @Override
    public void execute(MinecraftServer server, IAdvancedSender sender, String[] args) throws CommandException {
        // With no arguments, getCommandSenderAsPlayer supplies the target, so the sender itself
        // must resolve to a player.
        if (args.length == 0) {
            EntityPlayer player = getCommandSenderAsPlayer(sender);
            player.func_70097_a(DamageSource.field_76380_i, Float.MAX_VALUE);
            notifyCommandListener(sender, this, "dorsalor.commands.kill.successful", player.getDisplayName());
        } else {
            // Only args[0] is read; any further arguments are ignored.
            Entity entity = getEntity(server, sender, args[0]);
            entity.func_70097_a(DamageSource.field_76380_i, Float.MAX_VALUE);
            // A general entity's name comes from BackportUtil.getEntityDisplayName, because the
            // player branch's getDisplayName is not used here.
            notifyCommandListener(sender, this, "dorsalor.commands.kill.successful", BackportUtil.getEntityDisplayName(entity));
        }
    }

    @Override
    public boolean isEntityIndex(String[] args, int index) {
        return index == 0;
    }

    @Override
    public List<String> getTabCompletions(MinecraftServer server, IAdvancedSender sender, String[] args) {
        // Only the first argument is completed, from the names returned by server.func_71213_z();
        // every later position gets an empty list.
        return args.length == 1? func_71530_a(args, server.func_71213_z()) : Collections.emptyList();
    }

}
