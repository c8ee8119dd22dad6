// Stand-in for the host: /scoreboard objectives list.
package net.minecraft.command.server;

import java.util.*;

import net.minecraft.command.*;
import net.minecraft.scoreboard.*;
import net.minecraft.server.*;
import net.minecraft.util.*;

public class CommandScoreboard extends HostCommand {
    public CommandScoreboard() {
        super("scoreboard");
    }

    public void func_71515_b(ICommandSender s, String[] args) {
        // Any argument text other than "objectives list" fails the check, while the game's
        // /scoreboard has many more subcommands.
        check(func_82360_a(s, args, 0).equals("objectives list"));
        Collection<ScoreObjective> list = MinecraftServer.func_71276_C().func_71218_a(0).func_96441_U().func_96514_c();
        if (list.isEmpty()) {
            throw new CommandException("commands.scoreboard.objectives.list.empty");
        }
        s.func_145747_a(new ChatComponentTranslation("commands.scoreboard.objectives.list.count", list.size()));
        for (ScoreObjective o : list) {
            s.func_145747_a(new ChatComponentTranslation("commands.scoreboard.objectives.list.entry", o.func_96679_b(), o.func_96678_d(), o.func_96680_c().func_96636_a()));
        }
    }
}
