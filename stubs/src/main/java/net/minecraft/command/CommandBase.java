// Stand-in for the host: base of commands with the host's parsing and notification helpers.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;

public abstract class CommandBase implements ICommand {
    private static IAdminCommand field_71533_a;

    public int func_82362_a() {
        return 4;
    }

    public List func_71514_a() {
        return null;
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

    public int compareTo(Object other) {
        return func_71517_b().compareTo(((ICommand) other).func_71517_b());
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
        if (i < min) {
            throw new NumberInvalidException("commands.generic.num.tooSmall", i, min);
        } else if (i > max) {
            throw new NumberInvalidException("commands.generic.num.tooBig", i, max);
        }
        return i;
    }

    public static double func_82363_b(ICommandSender sender, String s) {
        try {
            double d = Double.parseDouble(s);
            if (!Double.isInfinite(d) && !Double.isNaN(d)) {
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
        if (d < min) {
            throw new NumberInvalidException("commands.generic.double.tooSmall", d, min);
        } else if (d > max) {
            throw new NumberInvalidException("commands.generic.double.tooBig", d, max);
        }
        return d;
    }

    public static boolean func_110662_c(ICommandSender sender, String s) {
        if (s.equals("true") || s.equals("1")) {
            return true;
        } else if (s.equals("false") || s.equals("0")) {
            return false;
        }
        throw new CommandException("commands.generic.boolean.invalid", s);
    }

    /**
     * A coordinate, "~" relative to base.
     */
    public static double func_110666_a(ICommandSender sender, double base, String s) {
        boolean relative = s.startsWith("~");
        double d = relative ? base : 0.0D;
        if (!relative || s.length() > 1) {
            d += func_82363_b(sender, s.substring(relative ? 1 : 0));
        }
        return d;
    }

    public static EntityPlayerMP func_71521_c(ICommandSender sender) {
        if (sender instanceof EntityPlayerMP) {
            return (EntityPlayerMP) sender;
        }
        throw new PlayerNotFoundException("You must specify which player you wish to perform this action on.");
    }

    public static EntityPlayerMP func_82359_c(ICommandSender sender, String name) {
        EntityPlayerMP player = PlayerSelector.func_82386_a(sender, name);
        if (player == null) {
            throw new PlayerNotFoundException("commands.generic.player.notFound");
        }
        return player;
    }

    public static Block func_147180_g(ICommandSender sender, String name) {
        Block block = (Block) Block.field_149771_c.func_82594_a(name);
        if (block == null) {
            throw new NumberInvalidException("commands.give.notFound", name);
        }
        return block;
    }

    public static Item func_147179_f(ICommandSender sender, String name) {
        Item item = (Item) Item.field_150901_e.func_82594_a(name);
        if (item == null) {
            throw new NumberInvalidException("commands.give.notFound", name);
        }
        return item;
    }

    public static String func_82360_a(ICommandSender sender, String[] args, int start) {
        StringBuilder builder = new StringBuilder();
        for (int i = start; i < args.length; i++) {
            builder.append(i > start ? " " : "").append(args[i]);
        }
        return builder.toString();
    }

    public static String func_71527_a(Object[] objects) {
        return func_96333_a(Arrays.asList(objects));
    }

    public static String func_96333_a(Collection collection) {
        StringBuilder builder = new StringBuilder();
        int i = 0;
        for (Object o : collection) {
            builder.append(i == 0 ? "" : i == collection.size() - 1 ? " and " : ", ").append(o);
            i++;
        }
        return builder.toString();
    }

    public static boolean func_71523_a(String prefix, String s) {
        return s.regionMatches(true, 0, prefix, 0, prefix.length());
    }

    public static List func_71530_a(String[] args, String... options) {
        return func_71531_a(args, Arrays.asList(options));
    }

    public static List func_71531_a(String[] args, Iterable options) {
        List<String> list = new ArrayList<String>();
        for (Object option : options) {
            if (func_71523_a(args[args.length - 1], option.toString())) {
                list.add(option.toString());
            }
        }
        return list;
    }

    public static void func_152373_a(ICommandSender sender, ICommand command, String key, Object... args) {
        func_152374_a(sender, command, 0, key, args);
    }

    public static void func_152374_a(ICommandSender sender, ICommand command, int flags, String key, Object... args) {
        if (field_71533_a != null) {
            field_71533_a.func_152372_a(sender, command, flags, key, args);
        }
    }

    public static void func_71529_a(IAdminCommand admin) {
        field_71533_a = admin;
    }
}
