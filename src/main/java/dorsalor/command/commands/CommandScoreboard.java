package dorsalor.command.commands;

import dorsalor.command.EntitySelector;
import dorsalor.command.FutureCommandBase;
import dorsalor.command.sender.IAdvancedSender;
import dorsalor.util.BackportUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.command.CommandException;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.scoreboard.IScoreObjectiveCriteria;
import net.minecraft.scoreboard.Score;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.ScorePlayerTeam;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.EnumChatFormatting;

/**
 * The 1.8 /scoreboard on the host's scoreboard (the overworld's).
 */
public class CommandScoreboard extends FutureCommandBase {
    private static final String P = "dorsalor.commands.scoreboard.";
    private static final List<String> BOOLEANS = Arrays.asList("true", "false");
    private static final List<String> VISIBILITY = Arrays.asList("always", "never", "hideForOtherTeams", "hideForOwnTeam");

    @Override
    public String func_71517_b() {
        return "scoreboard";
    }

    @Override
    public int func_82362_a() {
        return 2;
    }

    @Override
    public String getUsage(IAdvancedSender sender) {
        return P + "usage";
    }

    @Override
    public boolean isEntityIndex(String[] args, int index) {
        // The target of players subcommands (and an operation's source), the first entity of teams leave.
        if (args.length < 2) {
            return false;
        }
        return args[0].equalsIgnoreCase("players") ? index == 2 || index == 5 && args[1].equalsIgnoreCase("operation")
                : args[0].equalsIgnoreCase("teams") && args[1].equalsIgnoreCase("leave") && index == 2;
    }

    @Override
    public void execute(MinecraftServer server, IAdvancedSender sender, String[] args) throws CommandException {
        Scoreboard board = server.func_71218_a(0).func_96441_U();
        String sub = args.length < 2 ? "" : (args[0] + "." + args[1]).toLowerCase();
        String usage = P + sub + ".usage";

        switch (sub) {
        case "objectives.list":
            Collection<ScoreObjective> objectives = board.func_96514_c();
            if (objectives.isEmpty()) {
                throw new CommandException(P + "objectives.list.empty");
            }
            send(sender, "objectives.list.count", objectives.size());
            for (ScoreObjective o : objectives) {
                send(sender, "objectives.list.entry", o.func_96679_b(), o.func_96678_d(), o.func_96680_c().func_96636_a());
            }
            break;
        case "objectives.add":
            need(args, 4, usage);
            IScoreObjectiveCriteria criteria = (IScoreObjectiveCriteria) IScoreObjectiveCriteria.field_96643_a.get(args[3]);
            if (criteria == null) {
                throw new CommandException(P + "objectives.add.wrongType", args[3]);
            }
            String objectiveDisplay = checkNew(sender, "objectives", board.func_96518_b(args[2]) != null, args, 4);
            board.func_96535_a(args[2], criteria).func_96681_a(objectiveDisplay);
            done(sender, "objectives.add.success", args[2]);
            break;
        case "objectives.remove":
            need(args, 3, usage);
            board.func_96519_k(objective(board, args[2], false));
            done(sender, "objectives.remove.success", args[2]);
            break;
        case "objectives.setdisplay":
            need(args, 3, usage);
            // The host knows the list, sidebar and belowName slots only.
            int slot = Scoreboard.func_96537_j(args[2]);
            if (slot < 0) {
                throw new CommandException(P + "objectives.setdisplay.invalidSlot", args[2]);
            }
            ScoreObjective shown = args.length > 3 ? objective(board, args[3], false) : null;
            board.func_96530_a(slot, shown);
            if (shown == null) {
                done(sender, "objectives.setdisplay.successCleared", Scoreboard.func_96517_b(slot));
            } else {
                done(sender, "objectives.setdisplay.successSet", Scoreboard.func_96517_b(slot), shown.func_96679_b());
            }
            break;
        case "players.list":
            if (args.length < 3) {
                Collection<String> tracked = board.func_96526_d();
                if (tracked.isEmpty()) {
                    throw new CommandException(P + "players.list.empty");
                }
                send(sender, "players.list.count", tracked.size());
                sender.func_145747_a(new ChatComponentText(func_71527_a(tracked.toArray())));
                break;
            }
            for (String name : names(server, sender, board, args[2])) {
                Map<ScoreObjective, Score> scores = board.func_96510_d(name);
                if (scores.isEmpty()) {
                    throw new CommandException(P + "players.list.player.empty", name);
                }
                send(sender, "players.list.player.count", scores.size(), name);
                for (Map.Entry<ScoreObjective, Score> e : scores.entrySet()) {
                    send(sender, "players.list.player.entry", e.getKey().func_96678_d(), e.getValue().func_96652_c(), e.getKey().func_96679_b());
                }
            }
            break;
        case "players.set":
        case "players.add":
        case "players.remove":
            need(args, 5, usage);
            changeScores(server, sender, board, args);
            break;
        case "players.reset":
            need(args, 3, usage);
            ScoreObjective reset = args.length > 3 ? objective(board, args[3], false) : null;
            for (String name : names(server, sender, board, args[2])) {
                if (reset == null) {
                    board.func_96515_c(name);
                    done(sender, "players.reset.success", name);
                    continue;
                }
                // The host only drops all of a name's scores at once, so the others are put back.
                Map<ScoreObjective, Score> kept = new HashMap<ScoreObjective, Score>(board.func_96510_d(name));
                if (kept.remove(reset) != null) {
                    board.func_96515_c(name);
                    for (Map.Entry<ScoreObjective, Score> e : kept.entrySet()) {
                        board.func_96529_a(name, e.getKey()).func_96647_c(e.getValue().func_96652_c());
                    }
                }
                done(sender, "players.resetScore.success", reset.func_96679_b(), name);
            }
            break;
        case "players.enable":
            need(args, 4, usage);
            // The host has no trigger criteria.
            throw new CommandException(P + "players.enable.noTrigger", objective(board, args[3], false).func_96679_b());
        case "players.test":
            need(args, 5, usage);
            ScoreObjective tested = objective(board, args[3], false);
            int min = args[4].equals("*") ? Integer.MIN_VALUE : func_71526_a(sender, args[4]);
            int max = args.length < 6 || args[5].equals("*") ? Integer.MAX_VALUE : func_71526_a(sender, args[5]);
            for (String name : names(server, sender, board, args[2])) {
                if (!BackportUtil.entityHasObjective(board, name, tested)) {
                    throw new CommandException(P + "players.test.notFound", tested.func_96679_b(), name);
                }
                int value = board.func_96529_a(name, tested).func_96652_c();
                if (value < min || value > max) {
                    throw new CommandException(P + "players.test.failed", value, min, max);
                }
                done(sender, "players.test.success", value, min, max);
            }
            break;
        case "players.operation":
            need(args, 7, usage);
            ScoreObjective targetObjective = objective(board, args[3], true);
            ScoreObjective sourceObjective = objective(board, args[6], args[4].equals("><"));
            for (String target : names(server, sender, board, args[2])) {
                for (String source : names(server, sender, board, args[5])) {
                    if (!BackportUtil.entityHasObjective(board, source, sourceObjective)) {
                        throw new CommandException(P + "players.operation.notFound", sourceObjective.func_96679_b(), source);
                    }
                    Score targetScore = board.func_96529_a(target, targetObjective);
                    Score sourceScore = board.func_96529_a(source, sourceObjective);
                    int[] result = operate(args[4], targetScore.func_96652_c(), sourceScore.func_96652_c());
                    // Source first: both may be the same score, and the target's value must win.
                    sourceScore.func_96647_c(result[1]);
                    targetScore.func_96647_c(result[0]);
                    done(sender, "players.operation.success");
                }
            }
            break;
        case "teams.list":
            if (args.length > 2) {
                ScorePlayerTeam listed = team(board, args[2]);
                Collection<String> members = listed.func_96670_d();
                if (members.isEmpty()) {
                    throw new CommandException(P + "teams.list.player.empty", listed.func_96661_b());
                }
                send(sender, "teams.list.player.count", members.size(), listed.func_96661_b());
                sender.func_145747_a(new ChatComponentText(func_71527_a(members.toArray())));
                break;
            }
            Collection<ScorePlayerTeam> teams = board.func_96525_g();
            if (teams.isEmpty()) {
                throw new CommandException(P + "teams.list.empty");
            }
            send(sender, "teams.list.count", teams.size());
            for (ScorePlayerTeam t : teams) {
                send(sender, "teams.list.entry", t.func_96661_b(), t.func_96669_c(), t.func_96670_d().size());
            }
            break;
        case "teams.add":
            need(args, 3, usage);
            String teamDisplay = checkNew(sender, "teams", board.func_96508_e(args[2]) != null, args, 3);
            board.func_96527_f(args[2]).func_96664_a(teamDisplay);
            done(sender, "teams.add.success", args[2]);
            break;
        case "teams.remove":
            need(args, 3, usage);
            board.func_96511_d(team(board, args[2]));
            done(sender, "teams.remove.success", args[2]);
            break;
        case "teams.empty":
            need(args, 3, usage);
            ScorePlayerTeam emptied = team(board, args[2]);
            List<String> removed = new ArrayList<String>(emptied.func_96670_d());
            if (removed.isEmpty()) {
                throw new CommandException(P + "teams.empty.alreadyEmpty", args[2]);
            }
            for (String name : removed) {
                board.func_96512_b(name, emptied);
            }
            done(sender, "teams.empty.success", removed.size(), args[2]);
            break;
        case "teams.join":
            need(args, 3, usage);
            team(board, args[2]);
            List<String> joined = names(server, sender, board, args, 3);
            for (String name : joined) {
                board.func_151392_a(name, args[2]);
            }
            done(sender, "teams.join.success", joined.size(), args[2], func_71527_a(joined.toArray()));
            break;
        case "teams.leave":
            List<String> left = new ArrayList<String>();
            List<String> failed = new ArrayList<String>();
            for (String name : names(server, sender, board, args, 2)) {
                (board.func_96524_g(name) ? left : failed).add(name);
            }
            if (!left.isEmpty()) {
                done(sender, "teams.leave.success", left.size(), func_71527_a(left.toArray()));
            }
            if (!failed.isEmpty()) {
                throw new CommandException(P + "teams.leave.failure", failed.size(), func_71527_a(failed.toArray()));
            }
            break;
        case "teams.option":
            need(args, 4, usage);
            setOption(sender, team(board, args[2]), args, usage);
            break;
        default:
            throw new WrongUsageException(P + "usage");
        }
    }

    private void changeScores(MinecraftServer server, IAdvancedSender sender, Scoreboard board, String[] args) throws CommandException {
        ScoreObjective objective = objective(board, args[3], true);
        String mode = args[1].toLowerCase();
        int amount = mode.equals("set") ? func_71526_a(sender, args[4]) : func_71528_a(sender, args[4], 0);
        if (args.length > 5) {
            // A data tag limits the change to an entity whose NBT holds it.
            Entity entity = getEntity(server, sender, args[2]);
            NBTTagCompound tag = new NBTTagCompound();
            entity.func_70109_d(tag);
            if (!BackportUtil.areNBTEquals(parseDataTag(func_82360_a(sender, args, 5)), tag, true)) {
                throw new CommandException(P + "players.set.tagMismatch", args[2]);
            }
        }
        for (String name : names(server, sender, board, args[2])) {
            Score score = board.func_96529_a(name, objective);
            if (mode.equals("set")) {
                score.func_96647_c(amount);
            } else if (mode.equals("add")) {
                score.func_96649_a(amount);
            } else {
                score.func_96646_b(amount);
            }
            done(sender, "players.set.success", objective.func_96679_b(), name, score.func_96652_c());
        }
    }

    private void setOption(IAdvancedSender sender, ScorePlayerTeam team, String[] args, String usage) throws CommandException {
        String option = args[3];
        Collection<String> values = option.equalsIgnoreCase("color") ? EnumChatFormatting.func_96296_a(true, false)
                : option.equalsIgnoreCase("friendlyfire") || option.equalsIgnoreCase("seeFriendlyInvisibles") ? BOOLEANS
                : option.equalsIgnoreCase("nametagVisibility") || option.equalsIgnoreCase("deathMessageVisibility") ? VISIBILITY : null;
        if (values == null) {
            throw new WrongUsageException(usage);
        }
        if (args.length < 5 || !containsIgnoreCase(values, args[4])) {
            throw new CommandException(P + "teams.option.noValue", option, func_71527_a(values.toArray()));
        }
        String value = args[4];
        if (values == VISIBILITY) {
            // 1.7.10 teams have no visibility settings to hold the value.
            throw new CommandException(P + "teams.option.unsupported", option);
        }
        if (values == BOOLEANS) {
            if (option.equalsIgnoreCase("friendlyfire")) {
                team.func_96660_a(value.equalsIgnoreCase("true"));
            } else {
                team.func_98300_b(value.equalsIgnoreCase("true"));
            }
        } else {
            // A 1.7.10 team colour is its name prefix, reset again by the suffix.
            team.func_96666_b(EnumChatFormatting.func_96300_b(value).toString());
            team.func_96662_c(EnumChatFormatting.RESET.toString());
        }
        done(sender, "teams.option.success", option, team.func_96661_b(), value);
    }

    /**
     * The new target and source values of an operation; division by zero leaves the target alone.
     */
    static int[] operate(String op, int target, int source) throws CommandException {
        switch (op) {
        case "+=": return new int[] {target + source, source};
        case "-=": return new int[] {target - source, source};
        case "*=": return new int[] {target * source, source};
        case "/=": return new int[] {source == 0 ? target : target / source, source};
        case "%=": return new int[] {source == 0 ? target : target % source, source};
        case "=": return new int[] {source, source};
        case "<": return new int[] {Math.min(target, source), source};
        case ">": return new int[] {Math.max(target, source), source};
        case "><": return new int[] {source, target};
        default: throw new CommandException(P + "players.operation.invalidOperation", op);
        }
    }

    private static ScoreObjective objective(Scoreboard board, String name, boolean writable) throws CommandException {
        ScoreObjective objective = board.func_96518_b(name);
        if (objective == null) {
            throw new CommandException(P + "objectiveNotFound", name);
        }
        if (writable && objective.func_96680_c().func_96637_b()) {
            throw new CommandException(P + "objectiveReadOnly", name);
        }
        return objective;
    }

    private static ScorePlayerTeam team(Scoreboard board, String name) throws CommandException {
        ScorePlayerTeam team = board.func_96508_e(name);
        if (team == null) {
            throw new CommandException(P + "teamNotFound", name);
        }
        return team;
    }

    /** Checks the name (args[2]) of a new objective or team; returns its display name (args from displayIndex, or the name). */
    private static String checkNew(IAdvancedSender sender, String kind, boolean exists, String[] args, int displayIndex) throws CommandException {
        String name = args[2];
        String display = args.length > displayIndex ? func_82360_a(sender, args, displayIndex) : name;
        if (exists) {
            throw new CommandException(P + kind + ".add.alreadyExists", name);
        }
        if (name.length() > 16) {
            throw new CommandException(P + kind + ".add.tooLong", name, 16);
        }
        if (display.length() > 32) {
            throw new CommandException(P + kind + ".add.displayTooLong", display, 32);
        }
        return display;
    }

    /** Entity arguments from start on, or the sender (a player) when there are none. */
    private static List<String> names(MinecraftServer server, IAdvancedSender sender, Scoreboard board, String[] args, int start) throws CommandException {
        if (args.length <= start) {
            return Collections.singletonList(getCommandSenderAsPlayer(sender).func_70005_c_());
        }
        List<String> list = new ArrayList<String>();
        for (int i = start; i < args.length; i++) {
            list.addAll(names(server, sender, board, args[i]));
        }
        return list;
    }

    /** "*" is every name the scoreboard tracks; selectors give player names and other entities' UUIDs. */
    private static List<String> names(MinecraftServer server, IAdvancedSender sender, Scoreboard board, String token) throws CommandException {
        if (token.equals("*")) {
            return new ArrayList<String>(board.func_96526_d());
        }
        if (!EntitySelector.isSelector(token)) {
            return Collections.singletonList(getEntityName(server, sender, token));
        }
        List<String> list = new ArrayList<String>();
        for (Entity entity : getEntityList(server, sender, token)) {
            list.add(entity instanceof EntityPlayer ? entity.func_70005_c_() : entity.func_110124_au().toString());
        }
        return list;
    }

    private static boolean containsIgnoreCase(Collection<String> values, String value) {
        for (String v : values) {
            if (v.equalsIgnoreCase(value)) {
                return true;
            }
        }
        return false;
    }

    private static void need(String[] args, int count, String usage) throws CommandException {
        if (args.length < count) {
            throw new WrongUsageException(usage);
        }
    }

    private static void send(IAdvancedSender sender, String key, Object... args) {
        sender.func_145747_a(new ChatComponentTranslation(P + key, args));
    }

    private void done(IAdvancedSender sender, String key, Object... args) {
        notifyCommandListener(sender, this, P + key, args);
    }
}
