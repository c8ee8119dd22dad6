// Stand-in for the host: /scoreboard objectives list|add <name> <criteria> [display] and
// /scoreboard players set <player> <objective> <score>|list <player>.
package net.minecraft.command.server;

import java.util.Collection;
import java.util.Map;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.scoreboard.IScoreObjectiveCriteria;
import net.minecraft.scoreboard.Score;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentTranslation;

public class CommandScoreboard extends CommandBase {
    private static final String P = "commands.scoreboard.";

    public String func_71517_b() {
        return "scoreboard";
    }

    public int func_82362_a() {
        return 2;
    }

    public String func_71518_a(ICommandSender sender) {
        return P + "usage";
    }

    public void func_71515_b(ICommandSender sender, String[] args) {
        Scoreboard board = MinecraftServer.func_71276_C().func_71218_a(0).func_96441_U();
        String sub = args.length < 2 ? "" : args[0] + " " + args[1];
        if (sub.equals("objectives list")) {
            Collection<ScoreObjective> objectives = board.func_96514_c();
            if (objectives.isEmpty()) {
                throw new CommandException(P + "objectives.list.empty");
            }
            send(sender, "objectives.list.count", objectives.size());
            for (ScoreObjective o : objectives) {
                send(sender, "objectives.list.entry", o.func_96679_b(), o.func_96678_d(), o.func_96680_c().func_96636_a());
            }
        } else if (sub.equals("objectives add") && args.length > 3) {
            IScoreObjectiveCriteria criteria = (IScoreObjectiveCriteria) IScoreObjectiveCriteria.field_96643_a.get(args[3]);
            if (criteria == null) {
                throw new WrongUsageException(P + "objectives.add.wrongType", args[3]);
            } else if (board.func_96518_b(args[2]) != null) {
                throw new CommandException(P + "objectives.add.alreadyExists", args[2]);
            } else if (args[2].length() > 16) {
                throw new CommandException(P + "objectives.add.tooLong", args[2], 16);
            }
            ScoreObjective objective = board.func_96535_a(args[2], criteria);
            if (args.length > 4) {
                objective.func_96681_a(func_82360_a(sender, args, 4));
            }
            func_152373_a(sender, this, P + "objectives.add.success", args[2]);
        } else if (sub.equals("players set") && args.length > 4) {
            String name = name(sender, args[2]);
            ScoreObjective objective = board.func_96518_b(args[3]);
            if (objective == null) {
                throw new CommandException(P + "objectiveNotFound", args[3]);
            } else if (objective.func_96680_c().func_96637_b()) {
                throw new CommandException(P + "objectiveReadOnly", args[3]);
            }
            int value = func_71526_a(sender, args[4]);
            board.func_96529_a(name, objective).func_96647_c(value);
            func_152373_a(sender, this, P + "players.set.success", args[3], name, value);
        } else if (sub.equals("players list") && args.length > 2) {
            String name = name(sender, args[2]);
            Map<ScoreObjective, Score> scores = board.func_96510_d(name);
            if (scores.isEmpty()) {
                throw new CommandException(P + "players.list.player.empty", name);
            }
            send(sender, "players.list.player.count", scores.size(), name);
            for (Score s : scores.values()) {
                send(sender, "players.list.player.entry", s.func_96652_c(), s.func_96645_d().func_96678_d(), s.func_96645_d().func_96679_b());
            }
        } else {
            throw new WrongUsageException(P + "usage");
        }
    }

    private static String name(ICommandSender sender, String token) {
        return token.startsWith("@") ? func_82359_c(sender, token).func_70005_c_() : token;
    }

    private static void send(ICommandSender sender, String key, Object... args) {
        sender.func_145747_a(new ChatComponentTranslation(P + key, args));
    }
}
