// Stand-in for the host: base of commands with the parsing and notification helpers.
package net.minecraft.command;

import java.util.*;

import net.minecraft.block.*;
import net.minecraft.entity.player.*;
import net.minecraft.item.*;
import net.minecraft.server.*;
import net.minecraft.util.*;

public abstract class CommandBase implements ICommand {
    public int func_82362_a() {
        return 4;
    }

    public boolean func_71519_b(ICommandSender sender) {
        return sender.func_70003_b(func_82362_a(), func_71517_b());
    }

    public List func_71516_a(ICommandSender sender, String[] args) {
        return null;
    }

    public boolean func_82358_a(String[] args, int index) {
        return false;
    }

    public static int func_71526_a(ICommandSender sender, String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            throw new NumberInvalidException("commands.generic.num.invalid", s);
        }
    }

    public static int func_71528_a(ICommandSender sender, String s, int min) {
        return func_71532_a(sender, s, min, Integer.MAX_VALUE);
    }

    public static int func_71532_a(ICommandSender sender, String s, int min, int max) {
        int i = func_71526_a(sender, s);
        if (i < min || i > max) {
            throw new NumberInvalidException(i < min ? "commands.generic.num.tooSmall" : "commands.generic.num.tooBig", i, i < min ? min : max);
        }
        return i;
    }

    public static double func_82363_b(ICommandSender sender, String s) {
        try {
            double d = Double.parseDouble(s);
            if (Double.isFinite(d)) {
                return d;
            }
        } catch (NumberFormatException e) {
        }
        throw new NumberInvalidException("commands.generic.num.invalid", s);
    }

    public static double func_110664_a(ICommandSender sender, String s, double min) {
        return func_110661_a(sender, s, min, Double.MAX_VALUE);
    }

    public static double func_110661_a(ICommandSender sender, String s, double min, double max) {
        double d = func_82363_b(sender, s);
        if (d < min || d > max) {
            throw new NumberInvalidException(d < min ? "commands.generic.double.tooSmall" : "commands.generic.double.tooBig", d, d < min ? min : max);
        }
        return d;
    }

    public static boolean func_110662_c(ICommandSender sender, String s) {
        if (!s.matches("true|false|1|0")) {
            throw new CommandException("commands.generic.boolean.invalid", s);
        }
        return s.matches("true|1");
    }

    public static double func_110666_a(ICommandSender sender, double base, String s) {
        boolean relative = s.startsWith("~");
        return (relative ? base : 0) + (relative && s.length() == 1 ? 0 : func_82363_b(sender, s.substring(relative ? 1 : 0)));
    }

    public static EntityPlayerMP func_71521_c(ICommandSender sender) {
        if (sender instanceof EntityPlayerMP) {
            return (EntityPlayerMP) sender;
        }
        throw new CommandException("You must specify which player you wish to perform this action on.");
    }

    // "@p" is the player nearest the sender; the host's own commands know no other selector here.
    public static EntityPlayerMP func_82359_c(ICommandSender sender, String name) {
        EntityPlayerMP player = MinecraftServer.func_71276_C().func_71203_ab().func_152612_a(name);
        ChunkCoordinates pos = sender.func_82114_b();
        for (Object o : name.equals("@p") ? sender.func_130014_f_().field_73010_i : Collections.emptyList()) {
            EntityPlayerMP p = (EntityPlayerMP) o;
            if (player == null || p.func_70092_e(pos.field_71574_a, pos.field_71572_b, pos.field_71573_c) < player.func_70092_e(pos.field_71574_a, pos.field_71572_b, pos.field_71573_c)) {
                player = p;
            }
        }
        if (player == null) {
            throw new CommandException("commands.generic.player.notFound");
        }
        return player;
    }

    public static Block func_147180_g(ICommandSender sender, String name) {
        return (Block) found(Block.field_149771_c.func_82594_a(name), name);
    }

    public static Item func_147179_f(ICommandSender sender, String name) {
        return (Item) found(Item.field_150901_e.func_82594_a(name), name);
    }

    private static Object found(Object o, String name) {
        if (o == null) {
            throw new NumberInvalidException("commands.give.notFound", name);
        }
        return o;
    }

    public static String func_82360_a(ICommandSender sender, String[] args, int start) {
        return String.join(" ", Arrays.copyOfRange(args, start, args.length));
    }

    public static String func_71527_a(Object[] objects) {
        String s = "";
        for (int i = 0; i < objects.length; i++) {
            s += (i == 0 ? "" : i < objects.length - 1 ? ", " : " and ") + objects[i];
        }
        return s;
    }

    public static List func_71530_a(String[] args, String... options) {
        return func_71531_a(args, Arrays.asList(options));
    }

    public static List func_71531_a(String[] args, Iterable options) {
        String last = args[args.length - 1];
        List list = new ArrayList();
        for (Object o : options) {
            if (o.toString().regionMatches(true, 0, last, 0, last.length())) {
                list.add(o.toString());
            }
        }
        return list;
    }

    public static void func_152373_a(ICommandSender sender, ICommand command, String key, Object... args) {
        func_152374_a(sender, command, 0, key, args);
    }

    public static void func_152374_a(ICommandSender sender, ICommand command, int flags, String key, Object... args) {
        ((ServerCommandManager) MinecraftServer.func_71276_C().func_71187_D()).func_152372_a(sender, command, flags, key, args);
    }
}
