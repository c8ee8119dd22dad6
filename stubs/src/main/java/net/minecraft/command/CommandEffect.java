// Stand-in for the host: /effect <player> <id> [seconds] [amplifier] (0 seconds removes it) and /effect <player> clear.
package net.minecraft.command;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ChatComponentTranslation;

public class CommandEffect extends CommandBase {
    public String func_71517_b() {
        return "effect";
    }

    public int func_82362_a() {
        return 2;
    }

    public String func_71518_a(ICommandSender sender) {
        return "commands.effect.usage";
    }

    public void func_71515_b(ICommandSender sender, String[] args) {
        if (args.length < 2) {
            throw new WrongUsageException("commands.effect.usage");
        }
        EntityPlayerMP player = func_82359_c(sender, args[0]);
        String name = player.func_70005_c_();
        if (args[1].equals("clear")) {
            if (player.func_70651_bq().isEmpty()) {
                throw new CommandException("commands.effect.failure.notActive.all", name);
            }
            player.func_70674_bp();
            func_152373_a(sender, this, "commands.effect.success.removed.all", name);
            return;
        }
        int id = func_71528_a(sender, args[1], 1);
        Potion potion = id < Potion.field_76425_a.length ? Potion.field_76425_a[id] : null;
        if (potion == null) {
            throw new NumberInvalidException("commands.effect.notFound", id);
        }
        // Instant effects take their duration in ticks.
        int seconds = args.length > 2 ? func_71532_a(sender, args[2], 0, 1000000) : 30;
        int ticks = potion.func_76403_b() ? (args.length > 2 ? seconds : 1) : seconds * 20;
        int amplifier = args.length > 3 ? func_71532_a(sender, args[3], 0, 255) : 0;
        ChatComponentTranslation effect = new ChatComponentTranslation(potion.func_76393_a());
        if (seconds > 0) {
            player.func_70690_d(new PotionEffect(id, ticks, amplifier, false));
            func_152373_a(sender, this, "commands.effect.success", effect, id, amplifier, name, seconds);
        } else if (player.func_82165_m(id)) {
            player.func_82170_o(id);
            func_152373_a(sender, this, "commands.effect.success.removed", effect, name);
        } else {
            throw new CommandException("commands.effect.failure.notActive", effect, name);
        }
    }
}
