/*
 * Sends a title packet to one player. The second argument picks the packet type. TITLE and
 * SUBTITLE parse the rest as a JSON chat component, TIMES takes exactly three integers, and CLEAR
 * and RESET take nothing more. Anything else is a usage error. The upper-cased mode is turned
 * straight into a PacketTitle.Type by name.
 */
package dorsalor.command.commands;

import com.google.common.base.Throwables;
import com.google.gson.JsonParseException;

import dorsalor.Main;
import dorsalor.command.FutureCommandBase;
import dorsalor.command.sender.IAdvancedSender;
import dorsalor.networking.client.PacketTitle;

import net.minecraft.command.CommandException;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.IChatComponent;

public class CommandTitle extends FutureCommandBase {
    @Override
    public String func_71517_b() {
        return "title";
    }

    @Override
    public void execute(MinecraftServer server, IAdvancedSender sender, String[] args) throws CommandException {
        String mode = args.length > 1 ? args[1].toUpperCase() : "";
        IChatComponent text = null;
        // Stays empty unless the mode is TIMES; text likewise stays null unless it is TITLE or
        // SUBTITLE.
        int[] times = {};
        if (mode.matches("TITLE|SUBTITLE") && args.length > 2) {
            try {
                text = IChatComponent.Serializer.func_150699_a(func_82360_a(sender, args, 2));
            } catch (JsonParseException e) {
                // The error shows only the message of the root cause of the parse failure.
                throw new CommandException("dorsalor.commands.title.jsonException", Throwables.getRootCause(e).getMessage());
            }
        } else if (mode.equals("TIMES") && args.length == 5) {
            times = new int[] {func_71526_a(sender, args[2]), func_71526_a(sender, args[3]), func_71526_a(sender, args[4])};
        } else if (!mode.matches("CLEAR|RESET") || args.length != 2) {
            throw wrongUsage(sender);
        }
        Main.NETWORK.sendTo(new PacketTitle(PacketTitle.Type.valueOf(mode), text, times), getPlayer(server, sender, args[0]));
        notifyCommandListener(sender, this, "dorsalor.commands.title.success");
    }
}
