/*
 * Parses entity selectors and applies them for commands. matchEntities checks the token and the
 * sender's right to use selectors, then builds a selector. The constructor splits the bracketed
 * arguments into params and fixes the base block. Entities are gathered from one world or from all
 * of them, filtered by apply and, when dx, dy or dz is given, by a box. The result is shuffled for
 * @r or sorted by distance from the base block, then cut to the count argument c.
 */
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
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.WorldSettings;

// The selectors @p @a @r @e with their arguments; an instance filters for one selector.
public class EntitySelector implements Predicate<Entity> {
    private static final Pattern TOKEN = Pattern.compile("^@([pare])(?:\\[([^ ]*)\\])?$");

    private final Map<String, String> params = new HashMap<String, String>();
    private final String kind;
    private final int[] block;

    private EntitySelector(Matcher matcher, ChunkCoordinates pos) {
        kind = matcher.group(1);
        // Keyless parts take their letter from their position in the list: @p[1,2,3,4] sets x, y,
        // z and r. In @p[,64] the empty first part is skipped, so only y is set, and in @p[r=3,5]
        // the 5 becomes y.
        String[] parts = matcher.group(2) == null ? new String[0] : matcher.group(2).split(",");
        for (int i = 0; i < parts.length; i++) {
            int eq = parts[i].indexOf('=');
            if (eq >= 0) {
                // A repeated key keeps its last value.
                params.put(parts[i].substring(0, eq), parts[i].substring(eq + 1));
            } else if (i < 4 && parts[i].length() > 0) {
                // Arguments without a key are x, y, z and r, in this order.
                params.put("xyzr".substring(i, i + 1), parts[i]);
            }
        }
        // The base block comes from x, y and z, falling back to the sender's coordinates for any
        // that are missing.
        block = new int[] {getInt("x", pos.field_71574_a), getInt("y", pos.field_71572_b), getInt("z", pos.field_71573_c)};
        // Only @e, and @r given a type, look beyond players.
        if (!kind.equals("e") && !(kind.equals("r") && params.containsKey("type"))) {
            params.put("type", "Player");
        }
    }

    public static boolean isSelector(String token) {
        return TOKEN.matcher(token).matches();
    }

    public static <T extends Entity> List<T> matchEntities(IAdvancedSender sender, String token, Class<? extends T> type) throws CommandException {
        Matcher matcher = TOKEN.matcher(token);
        List<T> list = new ArrayList<T>();
        // An unknown token or a sender without the right gives an empty list, not an error.
        if (!matcher.matches() || !sender.func_70003_b(1, "@")) {
            return list;
        }
        final EntitySelector selector = new EntitySelector(matcher, sender.func_82114_b());
        // A negated type such as !Zombie is checked for registration as Zombie.
        String entityType = unnegated(selector.params.get("type"));
        if (entityType != null && !BackportUtil.isRegistered(entityType)) {
            throw new CommandException("dorsalor.commands.generic.selector.invalidType", entityType);
        }
        boolean local = false, boxed = false;
        for (String key : selector.params.keySet()) {
            // Keys such as x, dy, r or rm keep the search in one world. Only dx, dy and dz switch
            // to a box search.
            local |= key.matches("d?[xyz]|rm?");
            boxed |= key.matches("d[xyz]");
        }
        // Position arguments keep the search in the sender's world.
        World[] worlds = local ? new World[] {sender.func_130014_f_()} : MinecraftServer.func_71276_C().field_71305_c;
        AxisAlignedBB box = boxed ? selector.box() : null;
        for (World world : worlds) {
            // Both paths pass each entity through apply, which is this selector.
            list.addAll(box != null ? BackportUtil.<T>getEntitiesWithinAABB(world, type, box, selector) : BackportUtil.<T>getEntities(world, type, selector));
        }
        // The count defaults to 1 for @p and @r and to 0 for @a and @e, and 0 means every match.
        int count = selector.getInt("c", selector.kind.matches("[pr]") ? 1 : 0);
        if (selector.kind.equals("r")) {
            Collections.shuffle(list);
        } else {
            // The list is sorted nearest first, measured from the centre of the base block.
            Collections.sort(list, new Comparator<Entity>() {
                public int compare(Entity a, Entity b) {
                    return Double.compare(selector.distanceSq(a), selector.distanceSq(b));
                }
            });
        }
        // A negative count takes from the far end.
        if (count < 0) {
            Collections.reverse(list);
        }
        // With c=-2 the list is reversed first, so this yields the two farthest entities. A count
        // larger than the list yields the whole list.
        return count == 0 ? list : list.subList(0, Math.min(Math.abs(count), list.size()));
    }

    public boolean apply(Entity entity) {
        String type = params.get("type");
        boolean player = entity instanceof EntityPlayer;
        Scoreboard board = entity.field_70170_p.func_96441_U();
        // Players keep scores and teams by name, other entities by UUID.
        String holder = player ? entity.func_70005_c_() : entity.getPersistentID().toString();
        Team team = board.func_96509_i(holder);
        // A type is rejected when its match equals its negation. A zombie against type=Zombie
        // gives true and false, so it passes. Against type=!Zombie it gives true and true, so it
        // fails.
        if (type != null && BackportUtil.isMatchingName(entity, unnegated(type)) == type.startsWith("!")
                || !matches("name", entity.func_70005_c_())
                || params.containsKey("team") && (!(entity instanceof EntityLivingBase) || !matches("team", team == null ? "" : team.func_96661_b()))
                || params.containsKey("m") && !(player && ((EntityPlayerMP) entity).field_71134_c.func_73081_b() == BackportUtil.parseGameTypeWithDefault(params.get("m"), WorldSettings.GameType.NOT_SET))
                || (params.containsKey("l") || params.containsKey("lm")) && !(player && inRange(((EntityPlayer) entity).field_71068_ca, "lm", "l"))
                || !inRange(Math.sqrt(distanceSq(entity)), "rm", "r") || !inAngle(entity.field_70177_z, "rym", "ry") || !inAngle(entity.field_70125_A, "rxm", "rx")) {
            return false;
        }
        for (String key : params.keySet()) {
            boolean min = key.endsWith("_min");
            // The prefix and suffix are stripped, so score_kills_min looks up the objective kills.
            ScoreObjective objective = board.func_96518_b(key.replaceAll("^score_|_min$", ""));
            if (key.startsWith("score_") && (objective == null || !BackportUtil.entityHasObjective(board, holder, objective)
                    || !inRange(board.func_96529_a(holder, objective).func_96652_c(), min ? key : "", min ? "" : key))) {
                return false;
            }
        }
        return true;
    }

    private boolean inRange(double value, String minKey, String maxKey) {
        // Both bounds are inclusive. The defaults are the int extremes, so a missing key does not
        // limit the value.
        return value >= getInt(minKey, Integer.MIN_VALUE) && value <= getInt(maxKey, Integer.MAX_VALUE);
    }

    // A minimum above the maximum wraps around.
    private boolean inAngle(float angle, String minKey, String maxKey) {
        // The minimum, the maximum and the angle are all wrapped the same way before they are
        // compared. The defaults are 0 and 359.
        int min = BackportUtil.wrapDegrees(getInt(minKey, 0)), max = BackportUtil.wrapDegrees(getInt(maxKey, 359));
        int value = BackportUtil.wrapDegrees(MathHelper.func_76141_d(angle));
        return min > max ? value >= min || value <= max : value >= min && value <= max;
    }

    // The block box from x y z stretched by dx dy dz.
    private AxisAlignedBB box() {
        double[] box = new double[6];
        for (int i = 0; i < 3; i++) {
            int size = getInt("d" + "xyz".charAt(i), 0);
            // With x=10 and dx=-3 the box spans 7 to 11, and with dx=2 it spans 10 to 13. The +1
            // takes in the far block itself.
            box[i] = block[i] + Math.min(0, size);
            box[i + 3] = block[i] + Math.max(0, size) + 1;
        }
        return AxisAlignedBB.func_72330_a(box[0], box[1], box[2], box[3], box[4], box[5]);
    }

    private double distanceSq(Entity entity) {
        return BackportUtil.squareDistanceTo(new double[] {block[0] + 0.5D, block[1] + 0.5D, block[2] + 0.5D}, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
    }

    // True when the argument is absent, or equals value (differs, with a leading '!').
    private boolean matches(String key, String value) {
        String arg = params.get(key);
        return arg == null || unnegated(arg).equals(value) != arg.startsWith("!");
    }

    private static String unnegated(String arg) {
        // Only one leading '!' is removed.
        return arg != null && arg.startsWith("!") ? arg.substring(1) : arg;
    }

    private int getInt(String key, int defaultValue) {
        return BackportUtil.getInt(params.get(key), defaultValue);
    }
}
