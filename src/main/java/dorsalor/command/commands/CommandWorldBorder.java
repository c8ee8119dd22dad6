/*
 * Reads and changes the border returned by BackportUtil.getWorldBorder for world 0. args[0] picks
 * set, add, center, damage, warning or get. Each branch checks its own argument count and throws
 * its own usage key on a mismatch. It then parses the values, applies them to the border, and
 * reports the new value next to the old one.
 */
package dorsalor.command.commands;

import dorsalor.command.FutureCommandBase;
import dorsalor.command.sender.IAdvancedSender;
import dorsalor.util.BackportUtil;
import dorsalor.world.border.WorldBorder;

import net.minecraft.command.CommandException;
import net.minecraft.command.WrongUsageException;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentTranslation;

// /worldborder acts on the overworld's border; the other dimensions follow through their listeners.
public class CommandWorldBorder extends FutureCommandBase {
    @Override
    public String func_71517_b() {
        return "worldborder";
    }

    @Override
    public void execute(MinecraftServer server, IAdvancedSender sender, String[] args) throws CommandException {
        if (args.length < 1) {
            throw wrongUsage(sender);
        }
        WorldBorder border = BackportUtil.getWorldBorder(server.field_71305_c[0]);
        String sub = args[0];

        if (sub.equals("set") || sub.equals("add")) {
            if (args.length < 2 || args.length > 3) {
                throw new WrongUsageException(key(sub + ".usage"));
            }
            double from = border.getDiameter();
            // add builds on the target (and the time left), so repeated adds during a transition accumulate
            double base = sub.equals("add") ? border.getTargetSize() : 0.0D;
            // The bounds are shifted by base so the total stays between 1 and 6.0E7. With a target
            // of 100, "add 50" gives 150, while "add -120" is refused because the amount must be
            // at least -99.
            double size = base + func_110661_a(sender, args[1], 1.0D - base, 6.0E7D - base);
            // Seconds become milliseconds. add also keeps the time left on a running transition,
            // so "add 10 5" with 3000 ms left gives 8000 ms.
            long time = (args.length > 2 ? func_71528_a(sender, args[2], 0) * 1000L : 0L) + (sub.equals("add") ? border.getTimeUntilTarget() : 0L);

            // A time of zero means an instant change; a positive time starts a transition from the
            // current diameter.
            if (time > 0L) {
                border.setTransition(from, size, time);
                // Shrink or grow is chosen by comparing with the current diameter, and the time is
                // shown in whole seconds.
                notifyCommandListener(sender, this, key(size < from ? "shrink.success" : "grow.success"), String.format("%.1f", size), String.format("%.1f", from), Long.toString(time / 1000L));
            } else {
                border.setTransition(size);
                notifyCommandListener(sender, this, key("set.success"), String.format("%.1f", size), String.format("%.1f", from));
            }
        } else if (sub.equals("center")) {
            if (args.length != 3) {
                throw new WrongUsageException(key("center.usage"));
            }
            double[] pos = sender.getPositionVector();
            // Plain numbers are taken as given ("center 800 -80" is 800, -80); "~" is relative to the sender
            double x = parseDouble(pos[0], args[1], false);
            double z = parseDouble(pos[2], args[2], false);
            border.setCenter(x, z);
            notifyCommandListener(sender, this, key("center.success"), x, z);
        } else if (sub.equals("damage") && args.length == 3 && args[1].equals("buffer")) {
            double old = border.getDamageBuffer();
            // The message reads the value back from the border after the setter, so it shows what
            // the border kept.
            border.setDamageBuffer(func_110664_a(sender, args[2], 0.0D));
            notifyCommandListener(sender, this, key("damage.buffer.success"), String.format("%.1f", border.getDamageBuffer()), String.format("%.1f", old));
        } else if (sub.equals("damage") && args.length == 3 && args[1].equals("amount")) {
            double old = border.getDamageAmount();
            border.setDamageAmount(func_110664_a(sender, args[2], 0.0D));
            // The damage amount is shown with two decimals, while the buffer uses one.
            notifyCommandListener(sender, this, key("damage.amount.success"), String.format("%.2f", border.getDamageAmount()), String.format("%.2f", old));
        } else if (sub.equals("damage")) {
            throw new WrongUsageException(key("damage.usage"));
        } else if (sub.equals("warning") && args.length == 3 && args[1].equals("time")) {
            int old = border.getWarningTime();
            // The warning time and distance take whole numbers of 0 or more.
            border.setWarningTime(func_71528_a(sender, args[2], 0));
            notifyCommandListener(sender, this, key("warning.time.success"), border.getWarningTime(), old);
        } else if (sub.equals("warning") && args.length == 3 && args[1].equals("distance")) {
            int old = border.getWarningDistance();
            border.setWarningDistance(func_71528_a(sender, args[2], 0));
            notifyCommandListener(sender, this, key("warning.distance.success"), border.getWarningDistance(), old);
        } else if (sub.equals("warning")) {
            throw new WrongUsageException(key("warning.usage"));
        } else if (sub.equals("get")) {
            // A query answers the sender directly, whatever sendCommandFeedback says
            sender.func_145747_a(new ChatComponentTranslation(key("get.success"), String.format("%.0f", border.getDiameter())));
        } else {
            // Any other first argument falls through to the general usage error.
            throw wrongUsage(sender);
        }
    }
}
