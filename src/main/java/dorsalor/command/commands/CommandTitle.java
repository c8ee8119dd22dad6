package dorsalor.command.commands;

import com.google.common.base.Throwables;
import com.google.gson.JsonParseException;

import dorsalor.Main;
import dorsalor.command.FutureCommandBase;
import dorsalor.command.sender.IAdvancedSender;
import dorsalor.networking.client.PacketTitle;
import dorsalor.networking.client.PacketTitle.Type;

import java.util.Locale;

import net.minecraft.command.CommandException;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.IChatComponent;

/**
 * Sends a title, subtitle, their times, or a clear/reset to players' screens.
 */
public class CommandTitle extends FutureCommandBase {

    @Override
    public String func_71517_b() {
        return "title";
    }

    @Override
    public int func_82362_a() {
        return 2;
    }

    @Override
    public String getUsage(IAdvancedSender sender) {
        return "dorsalor.commands.title.usage";
    }

    @Override
    public void execute(MinecraftServer server, IAdvancedSender sender, String[] args) throws CommandException {
        if (args.length < 2) {
            throw new WrongUsageException(getUsage(sender));
        }
        EntityPlayerMP player = getPlayer(server, sender, args[0]);
        Type type;
        try {
            type = Type.valueOf(args[1].toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException e) {
            throw new WrongUsageException(getUsage(sender));
        }
        boolean text = type == Type.TITLE || type == Type.SUBTITLE;
        if (text ? args.length < 3 : args.length != (type == Type.TIMES ? 5 : 2)) {
            throw new WrongUsageException(getUsage(sender));
        }

        PacketTitle packet;
        if (text) {
            try {
                packet = new PacketTitle(type, IChatComponent.Serializer.func_150699_a(func_82360_a(sender, args, 2)));
            } catch (JsonParseException e) {
                throw new CommandException("dorsalor.commands.tellraw.jsonException", Throwables.getRootCause(e).getMessage());
            }
        } else if (type == Type.TIMES) {
            packet = new PacketTitle(func_71526_a(sender, args[2]), func_71526_a(sender, args[3]), func_71526_a(sender, args[4]));
        } else {
            packet = new PacketTitle(type);
        }
        Main.NETWORK.sendTo(packet, player);
        notifyCommandListener(sender, this, "dorsalor.commands.title.success");
    }

    @Override
    public boolean isEntityIndex(String[] args, int index) {
        return index == 0;
    }
}
