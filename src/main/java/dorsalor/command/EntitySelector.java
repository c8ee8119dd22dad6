package dorsalor.command;

import com.google.common.base.Predicate;

import dorsalor.command.sender.IAdvancedSender;
import dorsalor.util.BackportUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.command.CommandException;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.scoreboard.Team;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.IChatComponent;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.WorldSettings;

/**
 * The selectors @p @a @r @e with their arguments; one instance is the filter of one selector.
 */
public class EntitySelector implements Predicate<Entity> {
    private static final Pattern TOKEN = Pattern.compile("^@([pare])(?:\\[([^ ]*)\\])?$");
    // Arguments without a key, in this order.
    private static final String[] SHORTHAND = {"x", "y", "z", "r"};
    private static final String[] LOCAL = {"x", "y", "z", "r", "rm", "dx", "dy", "dz"};

    private final String kind;
    private final Map<String, String> params = new HashMap<String, String>();
    private final int[] block;
    private final double[] center;
    private final boolean players;

    private EntitySelector(IAdvancedSender sender, Matcher matcher) throws CommandException {
        kind = matcher.group(1);
        if (matcher.group(2) != null) {
            String[] parts = matcher.group(2).split(",");
            for (int i = 0; i < parts.length; i++) {
                int eq = parts[i].indexOf('=');
                if (eq >= 0) {
                    params.put(parts[i].substring(0, eq), parts[i].substring(eq + 1));
                } else if (i < SHORTHAND.length && parts[i].length() > 0) {
                    params.put(SHORTHAND[i], parts[i]);
                }
            }
        }
        ChunkCoordinates pos = sender.func_82114_b();
        block = new int[] {getInt("x", pos.field_71574_a), getInt("y", pos.field_71572_b), getInt("z", pos.field_71573_c)};
        center = new double[] {block[0] + 0.5D, block[1] + 0.5D, block[2] + 0.5D};
        String type = params.get("type");
        // Only @e, and @r given a type, look beyond players.
        players = !kind.equals("e") && !(kind.equals("r") && type != null);
        if (!players && type != null && !BackportUtil.isRegistered(unnegated(type))) {
            throw new CommandException("dorsalor.commands.generic.selector.invalidType", unnegated(type));
        }
    }

    public static boolean isSelector(String token) {
        return TOKEN.matcher(token).matches();
    }

    public static boolean matchesMultiple(String token) {
        Matcher matcher = TOKEN.matcher(token);
        if (!matcher.matches()) {
            return false;
        }
        String kind = matcher.group(1);
        int count = kind.equals("p") || kind.equals("r") ? 1 : 0;
        String args = matcher.group(2) == null ? "" : "," + matcher.group(2) + ",";
        int at = args.indexOf(",c=");
        return (at < 0 ? count : BackportUtil.getInt(args.substring(at + 3, args.indexOf(',', at + 1)), count)) != 1;
    }

    public static <T extends Entity> List<T> matchEntities(IAdvancedSender sender, String token, Class<? extends T> type) throws CommandException {
        Matcher matcher = TOKEN.matcher(token);
        List<T> list = new ArrayList<T>();
        if (!matcher.matches() || !sender.func_70003_b(1, "@")) {
            return list;
        }
        final EntitySelector selector = new EntitySelector(sender, matcher);
        boolean local = false;
        for (String key : LOCAL) {
            local |= selector.params.containsKey(key);
        }
        // Position arguments keep the search in the sender's world.
        World[] worlds = local ? new World[] {sender.func_130014_f_()} : MinecraftServer.func_71276_C().field_71305_c;
        AxisAlignedBB box = selector.box();
        for (World world : worlds) {
            if (box != null) {
                list.addAll(BackportUtil.<T>getEntitiesWithinAABB(world, type, box, selector));
            } else if (selector.players) {
                list.addAll(BackportUtil.<T>getPlayers(world, type, selector));
            } else {
                list.addAll(BackportUtil.<T>getEntities(world, type, selector));
            }
        }

        boolean random = selector.kind.equals("r");
        int count = selector.getInt("c", random || selector.kind.equals("p") ? 1 : 0);
        if (random) {
            Collections.shuffle(list);
        } else {
            Collections.sort(list, new Comparator<Entity>() {
                public int compare(Entity a, Entity b) {
                    return Double.compare(selector.distanceSq(a), selector.distanceSq(b));
                }
            });
            // The sender itself comes first when it matches.
            Entity self = sender.getCommandSenderEntity();
            if (self != null && list.remove(self)) {
                list.add(0, (T) self);
            }
        }
        if (count != 0) {
            // A negative count takes from the far end.
            if (count < 0) {
                Collections.reverse(list);
            }
            list = list.subList(0, Math.min(Math.abs(count), list.size()));
        }
        return list;
    }

    /**
     * Null unless exactly one entity matches.
     */
    public static <T extends Entity> T matchOneEntity(IAdvancedSender sender, String token, Class<? extends T> type) throws CommandException {
        List<T> list = matchEntities(sender, token, type);
        return list.size() == 1 ? list.get(0) : null;
    }

    public static IChatComponent matchEntitiesToChatComponent(IAdvancedSender sender, String token) throws CommandException {
        List<IChatComponent> names = new ArrayList<IChatComponent>();
        for (Entity entity : matchEntities(sender, token, Entity.class)) {
            names.add(BackportUtil.getDisplayName(entity));
        }
        return BackportUtil.join(names);
    }

    public boolean apply(Entity entity) {
        String type = params.get("type");
        if (players ? !(entity instanceof EntityPlayer) : type != null && BackportUtil.isMatchingName(entity, unnegated(type)) == type.startsWith("!")) {
            return false;
        }
        if (!matches("name", entity.func_70005_c_())) {
            return false;
        }
        if (params.containsKey("team")) {
            Team team = entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_96124_cp() : null;
            if (!(entity instanceof EntityLivingBase) || !matches("team", team == null ? "" : team.func_96661_b())) {
                return false;
            }
        }
        if (params.containsKey("m") && !(entity instanceof EntityPlayerMP && ((EntityPlayerMP) entity).field_71134_c.func_73081_b() == BackportUtil.parseGameTypeWithDefault(params.get("m"), WorldSettings.GameType.NOT_SET))) {
            return false;
        }
        int minLevel = getInt("lm", -1);
        int maxLevel = getInt("l", -1);
        if (minLevel >= 0 || maxLevel >= 0) {
            if (!(entity instanceof EntityPlayer)) {
                return false;
            }
            int level = ((EntityPlayer) entity).field_71068_ca;
            if (level < minLevel || maxLevel >= 0 && level > maxLevel) {
                return false;
            }
        }
        int minRadius = getInt("rm", -1);
        int maxRadius = getInt("r", -1);
        double distance = distanceSq(entity);
        if (minRadius >= 0 && distance < minRadius * minRadius || maxRadius >= 0 && distance > maxRadius * maxRadius) {
            return false;
        }
        if (!inRange(entity.field_70177_z, "rym", "ry") || !inRange(entity.field_70125_A, "rxm", "rx")) {
            return false;
        }
        return scoresMatch(entity);
    }

    private boolean scoresMatch(Entity entity) {
        Scoreboard board = entity.field_70170_p.func_96441_U();
        // Players keep scores by name, other entities by UUID.
        String holder = entity instanceof EntityPlayer ? entity.func_70005_c_() : entity.getPersistentID().toString();
        for (Map.Entry<String, String> param : params.entrySet()) {
            String key = param.getKey();
            if (!key.startsWith("score_")) {
                continue;
            }
            boolean min = key.endsWith("_min");
            ScoreObjective objective = board.func_96518_b(key.substring(6, key.length() - (min ? 4 : 0)));
            if (objective == null || !BackportUtil.entityHasObjective(board, holder, objective)) {
                return false;
            }
            int points = board.func_96529_a(holder, objective).func_96652_c();
            int limit = BackportUtil.getInt(param.getValue(), 0);
            if (min ? points < limit : points > limit) {
                return false;
            }
        }
        return true;
    }

    /**
     * Angles are compared in 0..359; a minimum above the maximum wraps around 0.
     */
    private boolean inRange(float angle, String minKey, String maxKey) {
        if (!params.containsKey(minKey) && !params.containsKey(maxKey)) {
            return true;
        }
        int min = wrap(getInt(minKey, 0));
        int max = wrap(getInt(maxKey, 359));
        int value = wrap(MathHelper.func_76141_d(angle));
        return min > max ? value >= min || value <= max : value >= min && value <= max;
    }

    private static int wrap(int angle) {
        return (angle % 360 + 360) % 360;
    }

    /**
     * The block box from x y z stretched by dx dy dz, or null without them.
     */
    private AxisAlignedBB box() {
        if (!params.containsKey("dx") && !params.containsKey("dy") && !params.containsKey("dz")) {
            return null;
        }
        int[] size = {getInt("dx", 0), getInt("dy", 0), getInt("dz", 0)};
        return AxisAlignedBB.func_72330_a(block[0] + Math.min(0, size[0]), block[1] + Math.min(0, size[1]), block[2] + Math.min(0, size[2]),
                block[0] + Math.max(0, size[0]) + 1, block[1] + Math.max(0, size[1]) + 1, block[2] + Math.max(0, size[2]) + 1);
    }

    private double distanceSq(Entity entity) {
        return BackportUtil.squareDistanceTo(center, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
    }

    /**
     * True when the argument is absent, or equals value (differs, with a leading '!').
     */
    private boolean matches(String key, String value) {
        String arg = params.get(key);
        return arg == null || unnegated(arg).equals(value) != arg.startsWith("!");
    }

    private static String unnegated(String arg) {
        return arg.startsWith("!") ? arg.substring(1) : arg;
    }

    private int getInt(String key, int defaultValue) {
        return BackportUtil.getInt(params.get(key), defaultValue);
    }
}
