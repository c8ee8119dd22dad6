// Stand-in for the host: the base of commands and their helpers.
package net.minecraft.command;

import java.util.*;

import net.minecraft.block.*;
import net.minecraft.command.server.*;
import net.minecraft.entity.player.*;
import net.minecraft.item.*;
import net.minecraft.server.*;
import net.minecraft.util.*;

public abstract class CommandBase implements ICommand {
    public int func_82362_a() {
        return 4;
    }

    public boolean func_71519_b(ICommandSender s) {
        return s.func_70003_b(func_82362_a(), func_71517_b());
    }

    public List func_71516_a(ICommandSender s, String[] args) {
        return null;
    }

    public static int func_71526_a(ICommandSender s, String arg) {
        try {
            return Integer.parseInt(arg);
        } catch (NumberFormatException e) {
            throw new NumberInvalidException("commands.generic.num.invalid", arg);
        }
    }

    public static int func_71528_a(ICommandSender s, String arg, int min) {
        return func_71532_a(s, arg, min, Integer.MAX_VALUE);
    }

    public static int func_71532_a(ICommandSender s, String arg, int min, int max) {
        return within("num", func_71526_a(s, arg), min, max);
    }

    public static double func_82363_b(ICommandSender s, String arg) {
        // This is stricter than the host, which takes anything Double.parseDouble reads as finite,
        // so "1.", "2e3" or "5d" are refused here.
        if (!arg.matches("[-+]?\\d*\\.?\\d+")) {
            throw new NumberInvalidException("commands.generic.num.invalid", arg);
        }
        return Double.parseDouble(arg);
    }

    public static double func_110664_a(ICommandSender s, String arg, double min) {
        return func_110661_a(s, arg, min, Double.MAX_VALUE);
    }

    public static double func_110661_a(ICommandSender s, String arg, double min, double max) {
        return within("double", func_82363_b(s, arg), min, max);
    }

    private static <T extends Comparable<T>> T within(String kind, T v, T min, T max) {
        boolean small = v.compareTo(min) < 0;
        if (small || v.compareTo(max) > 0) {
            throw new NumberInvalidException("commands.generic." + kind + (small ? ".tooSmall" : ".tooBig"), v, small ? min : max);
        }
        return v;
    }

    public static boolean func_110662_c(ICommandSender s, String arg) {
        if (!arg.matches("true|false|1|0")) {
            throw new CommandException("commands.generic.boolean.invalid", arg);
        }
        return arg.matches("true|1");
    }

    public static double func_110666_a(ICommandSender s, double base, String arg) {
        // The host also adds 0.5 to an absolute value written without a dot, for example "5" gives
        // 5.5 there but 5.0 here.
        return arg.startsWith("~") ? base + (arg.length() > 1 ? func_82363_b(s, arg.substring(1)) : 0) : func_82363_b(s, arg);
    }

    public static EntityPlayerMP func_71521_c(ICommandSender s) {
        if (s instanceof EntityPlayerMP) {
            return (EntityPlayerMP) s;
        }
        throw new CommandException("commands.generic.player.notFound");
    }

    // "@p" is the player nearest the sender; the host's own commands know no other selector here.
    public static EntityPlayerMP func_82359_c(ICommandSender s, String name) {
        EntityPlayerMP player = MinecraftServer.func_71276_C().func_71203_ab().func_152612_a(name);
        ChunkCoordinates c = s.func_82114_b();
        for (Object o : name.equals("@p") ? s.func_130014_f_().field_73010_i : Collections.emptyList()) {
            EntityPlayerMP p = (EntityPlayerMP) o;
            if (player == null || p.func_70092_e(c.field_71574_a, c.field_71572_b, c.field_71573_c) < player.func_70092_e(c.field_71574_a, c.field_71572_b, c.field_71573_c)) {
                player = p;
            }
        }
        if (player == null) {
            throw new CommandException("commands.generic.player.notFound");
        }
        return player;
    }

    public static Block func_147180_g(ICommandSender s, String name) {
        // Only names are looked up here, whereas the host also accepts a numeric block id.
        return (Block) found(Block.field_149771_c.func_82594_a(name), name);
    }

    public static Item func_147179_f(ICommandSender s, String name) {
        // As with blocks, a numeric item id is not accepted here, unlike the host.
        return (Item) found(Item.field_150901_e.func_82594_a(name), name);
    }

    private static Object found(Object o, String name) {
        if (o == null) {
            throw new NumberInvalidException("commands.give.notFound", name);
        }
        return o;
    }

    public static String func_82360_a(ICommandSender s, String[] args, int start) {
        return String.join(" ", Arrays.copyOfRange(args, start, args.length));
    }

    public static String func_71527_a(Object[] objects) {
        String text = "";
        for (int i = 0; i < objects.length; i++) {
            text += (i == 0 ? "" : i < objects.length - 1 ? ", " : " and ") + objects[i];
        }
        return text;
    }

    public static List func_71530_a(String[] args, String... options) {
        String last = args[args.length - 1];
        List list = new ArrayList();
        for (String o : options) {
            if (o.regionMatches(true, 0, last, 0, last.length())) {
                list.add(o);
            }
        }
        return list;
    }

    // Tells ops (from command blocks only with commandBlockOutput) and the log; flag 1 leaves the sender out.
    public static void func_152374_a(ICommandSender s, ICommand command, int flags, String key, Object... args) {
        MinecraftServer server = MinecraftServer.func_71276_C();
        // The host also colours this notice grey and italic, but here it keeps the default style.
        ChatComponentTranslation notice = new ChatComponentTranslation("chat.type.admin", s.func_70005_c_(), new ChatComponentTranslation(key, args));
        if (!(s instanceof CommandBlockLogic) || server.func_71218_a(0).func_82736_K().func_82766_b("commandBlockOutput")) {
            for (Object o : server.func_71203_ab().field_72404_b) {
                EntityPlayerMP player = (EntityPlayerMP) o;
                if (player != s && server.func_71203_ab().func_152596_g(player.func_146103_bH()) && command.func_71519_b(player)) {
                    player.func_145747_a(notice);
                }
            }
        }
        if (s != server) {
            server.func_145747_a(notice);
        }
        if ((flags & 1) == 0) {
            s.func_145747_a(new ChatComponentTranslation(key, args));
        }
    }
}
