// Stand-in for the host: the server's command manager with the host's own commands; it tells
// operators and the log what commands did.
package net.minecraft.command;

import net.minecraft.command.server.CommandBlockLogic;
import net.minecraft.command.server.CommandScoreboard;
import net.minecraft.command.server.CommandSetBlock;
import net.minecraft.command.server.CommandSummon;
import net.minecraft.command.server.CommandTeleport;
import net.minecraft.command.server.CommandTestFor;
import net.minecraft.command.server.CommandTestForBlock;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.EnumChatFormatting;

public class ServerCommandManager extends CommandHandler implements IAdminCommand {
    public ServerCommandManager() {
        func_71560_a(new CommandSetBlock());
        func_71560_a(new CommandTestForBlock());
        func_71560_a(new CommandSummon());
        func_71560_a(new CommandGive());
        func_71560_a(new CommandGameRule());
        func_71560_a(new CommandKill());
        func_71560_a(new CommandTime());
        func_71560_a(new CommandTeleport());
        func_71560_a(new CommandTestFor());
        func_71560_a(new CommandClearInventory());
        func_71560_a(new CommandEffect());
        func_71560_a(new CommandEnchant());
        func_71560_a(new CommandScoreboard());
        func_71560_a(new CommandSpreadPlayers());
        CommandBase.func_71529_a(this);
    }

    public void func_152372_a(ICommandSender sender, ICommand command, int flags, String key, Object... args) {
        MinecraftServer server = MinecraftServer.func_71276_C();
        boolean toOps = !(sender instanceof CommandBlockLogic) || server.field_71305_c[0].func_82736_K().func_82766_b("commandBlockOutput");
        ChatComponentTranslation notice = new ChatComponentTranslation("chat.type.admin", sender.func_70005_c_(), new ChatComponentTranslation(key, args));
        notice.func_150256_b().func_150238_a(EnumChatFormatting.GRAY);
        notice.func_150256_b().func_150217_b(true);
        if (toOps) {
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
        if ((flags & 1) != 1) {
            sender.func_145747_a(new ChatComponentTranslation(key, args));
        }
    }
}
