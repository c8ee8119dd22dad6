/*
 * Runs the objectives, players and teams subcommands on the scoreboard of the world fetched with
 * index 0. execute hands the arguments to run, which joins the first two words into one lowercase
 * key and switches on it. A missing argument surfaces as ArrayIndexOutOfBoundsException, which
 * becomes the usage error. The helpers look up objectives, scores and teams and turn a null into a
 * CommandException whose key sits under KEY_PREFIX. names resolves player names, "*" and selectors
 * into scoreboard names. Cases that break instead of return share the closing success message
 * built from the subcommand key.
 */
package dorsalor.command.commands;

import dorsalor.command.EntitySelector;
import dorsalor.command.FutureCommandBase;
import dorsalor.command.sender.IAdvancedSender;
import dorsalor.util.BackportUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import net.minecraft.command.CommandException;
import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.scoreboard.IScoreObjectiveCriteria;
import net.minecraft.scoreboard.Score;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.ScorePlayerTeam;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.EnumChatFormatting;

public class CommandScoreboard extends FutureCommandBase {
    /**
     * Prefix of every translation key that fail, send and done produce.
     */
    private static final String KEY_PREFIX = "dorsalor.commands.scoreboard.";

    @Override
    public String func_71517_b() {
        return "scoreboard";
    }

    // A selector for the players' target runs the subcommand once for each entity it matches.
    @Override
    public boolean isEntityIndex(String[] args, int index) {
        return index == 2 && args[0].equals("players");
    }

    @Override
    public void execute(MinecraftServer server, IAdvancedSender sender, String[] args) throws CommandException {
        try {
            // Every subcommand works on the scoreboard fetched with index 0, whatever world the
            // sender is in.
            run(sender, args, server.func_71218_a(0).func_96441_U());
        } catch (ArrayIndexOutOfBoundsException e) {
            // Too few arguments for the subcommand.
            throw wrongUsage(sender);
        }
    }

    private void run(IAdvancedSender sender, String[] args, Scoreboard board) throws CommandException {
        // args[1] is read before any check, so a lone argument also ends in the catch in execute.
        // toLowerCase lets "Players Set" match too.
        String sub = (args[0] + " " + args[1]).toLowerCase();
        switch (sub) {
        case "objectives list":
            send(sender, "objectives.list.count", board.func_96514_c().size());
            for (ScoreObjective o : board.func_96514_c()) {
                send(sender, "objectives.list.entry", o.func_96679_b(), o.func_96678_d(), o.func_96680_c().func_96636_a());
            }
            return;
        case "objectives add":
            // The criteria map is looked up by the name in args[3]. An unknown name gives null,
            // and need then throws wrongType.
            IScoreObjectiveCriteria type = need((IScoreObjectiveCriteria) IScoreObjectiveCriteria.field_96643_a.get(args[3]), "objectives.add.wrongType", args[3]);
            // newName throws if an objective already has this name, so creation only runs for a
            // fresh name.
            String display = newName(sender, board.func_96518_b(args[2]), args, 4);
            board.func_96535_a(args[2], type).func_96681_a(display);
            break;
        case "objectives remove":
            board.func_96519_k(objective(board, args[2], false));
            break;
        case "objectives setdisplay":
            // A negative result means the display slot name is not known.
            int slot = Scoreboard.func_96537_j(args[2]);
            if (slot < 0) {
                throw fail("objectives.setdisplay.invalidSlot", args[2]);
            }
            // Without an objective argument, null is passed, which clears the slot.
            board.func_96530_a(slot, args.length > 3 ? objective(board, args[3], false) : null);
            break;
        case "players list":
            if (args.length < 3) {
                // With no target given, this reports the count and the joined list of every
                // tracked name.
                send(sender, "players.list.count", board.func_96526_d().size(), func_71527_a(board.func_96526_d().toArray()));
                return;
            }
            for (String name : names(sender, args[2])) {
                Map<ScoreObjective, Score> scores = board.func_96510_d(name);
                send(sender, "players.list.player.count", scores.size(), name);
                for (Score s : scores.values()) {
                    send(sender, "players.list.player.entry", s.func_96645_d().func_96678_d(), s.func_96652_c(), s.func_96645_d().func_96679_b());
                }
            }
            return;
        case "players set": case "players add": case "players remove":
            // The objective must be writable, so an objective whose criteria are flagged read-only
            // is refused for set, add and remove.
            ScoreObjective objective = objective(board, args[3], true);
            boolean set = sub.endsWith("set");
            // set accepts any integer, while add and remove take a count of 0 or more. For
            // example, remove 3 on a score of 5 gives 2.
            int n = set ? func_71526_a(sender, args[4]) : func_71528_a(sender, args[4], 0);
            if (args.length > 5) {
                // A data tag limits the change to an entity whose NBT holds it.
                NBTTagCompound tag = new NBTTagCompound();
                // The tag is compared with the entity that args[2] resolves to, and this happens
                // before any score changes.
                getEntity(sender.getServer(), sender, args[2]).func_70109_d(tag);
                if (!BackportUtil.areNBTEquals(parseDataTag(func_82360_a(sender, args, 5)), tag, true)) {
                    throw fail("players.set.tagMismatch", args[2]);
                }
            }
            for (String name : names(sender, args[2])) {
                Score score = board.func_96529_a(name, objective);
                score.func_96647_c(set ? n : score.func_96652_c() + (sub.endsWith("add") ? n : -n));
                done(sender, "players.set.success", args[3], name, score.func_96652_c());
            }
            return;
        case "players reset":
            // Without an objective argument, reset stays null and every score of the name is
            // cleared.
            ScoreObjective reset = args.length > 3 ? objective(board, args[3], false) : null;
            for (String name : names(sender, args[2])) {
                // The host drops all of a name's scores; the others are put back.
                List<Score> kept = new ArrayList<Score>(board.func_96510_d(name).values());
                board.func_96515_c(name);
                for (Score s : kept) {
                    // Only scores of objectives other than the named one are written back; with
                    // reset null, none are.
                    if (reset != null && s.func_96645_d() != reset) {
                        board.func_96529_a(name, s.func_96645_d()).func_96647_c(s.func_96652_c());
                    }
                }
                done(sender, "players.reset.success", name);
            }
            return;
        case "players enable":
            // The host has no trigger criteria.
            throw fail("players.enable.noTrigger", objective(board, args[3], false).func_96679_b());
        case "players test":
            ScoreObjective tested = objective(board, args[3], false);
            // "*" leaves a bound open. For example, "test p obj 3 *" passes for any score of 3 or
            // more.
            int min = args[4].equals("*") ? Integer.MIN_VALUE : func_71526_a(sender, args[4]);
            int max = args.length < 6 || args[5].equals("*") ? Integer.MAX_VALUE : func_71526_a(sender, args[5]);
            for (String name : names(sender, args[2])) {
                // score throws noScore when the name has no score in the objective, so a missing
                // score fails the test as well.
                int value = score(board, name, tested).func_96652_c();
                if (value < min || value > max) {
                    // The first name out of range stops the loop; names before it have already
                    // reported success.
                    throw fail("players.test.failed", value, min, max);
                }
                done(sender, "players.test.success", value, min, max);
            }
            return;
        case "players operation":
            ScoreObjective toObjective = objective(board, args[3], true);
            // The source objective only has to be writable for "><", because only the swap writes
            // to it.
            ScoreObjective fromObjective = objective(board, args[6], args[4].equals("><"));
            for (String target : names(sender, args[2])) {
                for (String source : names(sender, args[5])) {
                    // Each target is combined with each source in turn, so a target with several
                    // sources takes all of them one after another.
                    Score from = score(board, source, fromObjective);
                    Score to = board.func_96529_a(target, toObjective);
                    // The target's old value is kept for the swap. With "><", a target of 3 and a
                    // source of 7 end as 7 and 3.
                    int a = to.func_96652_c();
                    to.func_96647_c(operate(args[4], a, from.func_96652_c()));
                    if (args[4].equals("><")) {
                        from.func_96647_c(a);
                    }
                    done(sender, "players.operation.success");
                }
            }
            return;
        case "teams list":
            if (args.length > 2) {
                Collection<String> members = team(board, args[2]).func_96670_d();
                send(sender, "teams.list.player.count", members.size(), args[2], func_71527_a(members.toArray()));
                return;
            }
            send(sender, "teams.list.count", board.func_96525_g().size());
            for (ScorePlayerTeam t : board.func_96525_g()) {
                send(sender, "teams.list.entry", t.func_96661_b(), t.func_96669_c(), t.func_96670_d().size());
            }
            return;
        case "teams add":
            String teamDisplay = newName(sender, board.func_96508_e(args[2]), args, 3);
            board.func_96527_f(args[2]).func_96664_a(teamDisplay);
            break;
        case "teams remove":
            board.func_96511_d(team(board, args[2]));
            break;
        case "teams join":
            // Called only so that an unknown team throws teamNotFound before anyone joins.
            team(board, args[2]);
            // With no names after the team, names falls back to the sender, who must then be a
            // player.
            List<String> joined = names(sender, Arrays.copyOfRange(args, 3, args.length));
            for (String name : joined) {
                board.func_151392_a(name, args[2]);
            }
            done(sender, "teams.join.success", joined.size(), args[2], func_71527_a(joined.toArray()));
            return;
        case "teams empty": case "teams leave":
            List<String> left = new ArrayList<String>();
            // For empty, the names are the team's current members, copied into a new list first.
            // For leave, they are the given names, or the sender when none are given.
            for (String name : sub.endsWith("empty") ? new ArrayList<String>(team(board, args[2]).func_96670_d())
                    : names(sender, Arrays.copyOfRange(args, 2, args.length))) {
                // Only names for which the board call returns true count as having left.
                if (board.func_96524_g(name)) {
                    left.add(name);
                }
            }
            // If nobody left, the whole command fails, even if some names were given.
            if (left.isEmpty()) {
                throw fail("teams.leave.failure");
            }
            done(sender, "teams.leave.success", left.size(), func_71527_a(left.toArray()));
            return;
        case "teams option":
            ScorePlayerTeam team = team(board, args[2]);
            String option = args[3].toLowerCase(), value = args.length > 4 ? args[4] : "";
            // The same colour name list serves as the check and as the choices shown in the error.
            Collection<String> colours = EnumChatFormatting.func_96296_a(true, false);
            if (option.equals("color") && colours.contains(value)) {
                // A 1.7.10 team colour is its name prefix, reset again by the suffix.
                team.func_96666_b(EnumChatFormatting.func_96300_b(value).toString());
                team.func_96662_c(EnumChatFormatting.RESET.toString());
            } else if (option.equals("color")) {
                throw fail("teams.option.noValue", args[3], func_71527_a(colours.toArray()));
            } else if (option.equals("friendlyfire")) {
                team.func_96660_a(func_110662_c(sender, value));
            } else if (option.equals("seefriendlyinvisibles")) {
                team.func_98300_b(func_110662_c(sender, value));
            } else {
                // 1.7.10 teams have no visibility settings.
                throw fail("teams.option.unsupported", args[3]);
            }
            done(sender, "teams.option.success", args[3], args[2], value);
            return;
        default:
            throw wrongUsage(sender);
        }
        // Shared success message for the cases that break. The key is the subcommand with a dot,
        // so "teams add" gives teams.add.success, with args[2] and args[3] or an empty string.
        done(sender, sub.replace(' ', '.') + ".success", args[2], args.length > 3 ? args[3] : "");
    }

    /**
     * Computes the target's new value from its own value a and the source's value b. Overflow
     * wraps as int arithmetic does: "*=" on 2^30 by 4 gives 0.
     */
    private static int operate(String op, int a, int b) throws CommandException {
        // Division by zero leaves the target alone.
        switch (op) {
        case "+=": return a + b;
        case "-=": return a - b;
        case "*=": return a * b;
        case "/=": return b == 0 ? a : a / b;
        case "%=": return b == 0 ? a : a % b;
        // "><" returns the source's value; run then writes the old target value into the source.
        case "=": case "><": return b;
        case "<": return Math.min(a, b);
        case ">": return Math.max(a, b);
        }
        // Any operator not in the switch falls through to this error.
        throw fail("players.operation.invalidOperation", op);
    }

    /**
     * Fails with objectiveNotFound for an unknown name. With writable set, a true read-only flag
     * from the objective's criteria fails with objectiveReadOnly.
     */
    private static ScoreObjective objective(Scoreboard board, String name, boolean writable) throws CommandException {
        ScoreObjective objective = need(board.func_96518_b(name), "objectiveNotFound", name);
        if (writable && objective.func_96680_c().func_96637_b()) {
            throw fail("objectiveReadOnly", name);
        }
        return objective;
    }

    private static Score score(Scoreboard board, String name, ScoreObjective objective) throws CommandException {
        // Fails with noScore unless BackportUtil reports that the name has a score in the
        // objective; only then is the score fetched.
        if (!BackportUtil.entityHasObjective(board, name, objective)) {
            throw fail("noScore", objective.func_96679_b(), name);
        }
        return board.func_96529_a(name, objective);
    }

    private static ScorePlayerTeam team(Scoreboard board, String name) throws CommandException {
        return need(board.func_96508_e(name), "teamNotFound", name);
    }

    /**
     * Shared null check for the objective, team and criteria lookups. It returns the value
     * unchanged when it is present.
     */
    private static <T> T need(T found, String key, String name) throws CommandException {
        if (found == null) {
            throw fail(key, name);
        }
        return found;
    }

    // The display name of a new objective or team args[2]: the rest from index on, or the name.
    private static String newName(IAdvancedSender sender, Object existing, String[] args, int index) throws CommandException {
        String display = args.length > index ? func_82360_a(sender, args, index) : args[2];
        if (existing != null) {
            throw fail("alreadyExists", args[2]);
        }
        // The limits are 16 characters for the name and 32 for the display name, checked after the
        // existence test.
        if (args[2].length() > 16 || display.length() > 32) {
            throw fail("tooLong");
        }
        return display;
    }

    // Scoreboard names of the tokens ("*": every tracked name), or the sender's when there are none.
    private static List<String> names(IAdvancedSender sender, String... tokens) throws CommandException {
        MinecraftServer server = sender.getServer();
        List<String> list = new ArrayList<String>();
        // An empty token list means the sender, who must be a player.
        if (tokens.length == 0) {
            list.add(getCommandSenderAsPlayer(sender).func_70005_c_());
        }
        for (String token : tokens) {
            if (token.equals("*")) {
                // "*" adds every name that the index 0 scoreboard tracks. Duplicates with other
                // tokens are kept, so a name can be handled twice.
                list.addAll(server.func_71218_a(0).func_96441_U().func_96526_d());
            } else if (!EntitySelector.isSelector(token)) {
                list.add(getEntityName(server, sender, token));
            } else {
                for (Entity entity : getEntityList(server, sender, token)) {
                    // Each matched entity is resolved again through its persistent ID string, so
                    // its scoreboard name comes from getEntityName.
                    list.add(getEntityName(server, sender, entity.getPersistentID().toString()));
                }
            }
        }
        return list;
    }

    /**
     * Returns the exception rather than throwing it, so callers write "throw fail(...)" and the
     * compiler sees that branch end.
     */
    private static CommandException fail(String key, Object... args) {
        return new CommandException(KEY_PREFIX + key, args);
    }

    private static void send(IAdvancedSender sender, String key, Object... args) {
        sender.func_145747_a(new ChatComponentTranslation(KEY_PREFIX + key, args));
    }

    /**
     * Unlike send, which writes straight to the sender, done goes through notifyCommandListener.
     */
    private void done(IAdvancedSender sender, String key, Object... args) {
        notifyCommandListener(sender, this, KEY_PREFIX + key, args);
    }
}
