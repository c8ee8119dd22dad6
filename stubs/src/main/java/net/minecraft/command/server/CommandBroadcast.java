// Stand-in for the host: /say sends a message to every player and the console.
package net.minecraft.command.server;

import net.minecraft.command.*;
import net.minecraft.entity.player.*;
import net.minecraft.server.*;
import net.minecraft.util.*;

public class CommandBroadcast extends HostCommand {
    public CommandBroadcast() {
        super("say");
    }

    public int func_82362_a() {
        return 1;
    }

    public void func_71515_b(ICommandSender s, String[] args) {
        check(args.length > 0);
        MinecraftServer server = MinecraftServer.func_71276_C();
        // Joins the arguments as plain text, while the game's /say also expands player selectors
        // in the message.
        IChatComponent message = new ChatComponentTranslation("chat.type.announcement", s.func_70005_c_(), func_82360_a(s, args, 0));
        for (Object player : server.func_71203_ab().field_72404_b) {
            ((EntityPlayerMP) player).func_145747_a(message);
        }
        server.func_145747_a(message);
    }
}
