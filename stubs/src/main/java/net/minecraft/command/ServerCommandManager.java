// Stand-in for the host: the server's command manager.
package net.minecraft.command;

import net.minecraft.command.server.*;

/**
 * Registers only these fifteen commands, far fewer than the game's own server command manager.
 */
public class ServerCommandManager extends CommandHandler {
    public ServerCommandManager() {
        for (ICommand command : new ICommand[] {new CommandSetBlock(), new CommandTestForBlock(), new CommandSummon(), new CommandGive(), new CommandGameRule(), new CommandKill(), new CommandTime(),
                new CommandTeleport(), new CommandTestFor(), new CommandClearInventory(), new CommandEffect(), new CommandEnchant(), new CommandScoreboard(), new CommandSpreadPlayers(), new CommandBroadcast()}) {
            func_71560_a(command);
        }
    }
}
