// Stand-in for the host: the server's command manager; tells ops and the log what commands did.
package net.minecraft.command;

import net.minecraft.command.server.*;
import net.minecraft.entity.player.*;
import net.minecraft.server.*;
import net.minecraft.util.*;

public class ServerCommandManager extends CommandHandler {
    public ServerCommandManager() {
        for (ICommand command : new ICommand[] {new CommandSetBlock(), new CommandTestForBlock(), new CommandSummon(), new CommandGive(), new CommandGameRule(), new CommandKill(), new CommandTime(),
                new CommandTeleport(), new CommandTestFor(), new CommandClearInventory(), new CommandEffect(), new CommandEnchant(), new CommandScoreboard(), new CommandSpreadPlayers()}) {
            func_71560_a(command);
        }
    }

    // Flag 1 leaves the sender out.
    public void func_152372_a(ICommandSender sender, ICommand command, int flags, String key, Object... args) {
        MinecraftServer server = MinecraftServer.func_71276_C();
        ChatComponentTranslation notice = new ChatComponentTranslation("chat.type.admin", sender.func_70005_c_(), new ChatComponentTranslation(key, args));
        if (!(sender instanceof CommandBlockLogic) || server.func_71218_a(0).func_82736_K().func_82766_b("commandBlockOutput")) {
            for (Object o : server.func_71203_ab().field_72404_b) {
                EntityPlayerMP player = (EntityPlayerMP) o;
                if (player != sender && server.func_71203_ab().func_152596_g(player.func_146103_bH()) && command.func_71519_b(player)) {
                    player.func_145747_a(notice);
                }
            }
        }
        if (sender != server) {
            server.func_145747_a(notice);
        }
        if ((flags & 1) == 0) {
            sender.func_145747_a(new ChatComponentTranslation(key, args));
        }
    }
}
