/*
 * Implements /effect on the living entity in args 0: clear removes every effect, otherwise args 1
 * names or numbers one effect. A positive duration in args 2 (30 seconds by default), with the
 * amplifier in args 3 and the ambient flag in args 4, applies it; a duration of 0 removes that one
 * effect and fails when it is not active.
 */
package dorsalor.command.commands;

import dorsalor.command.FutureCommandBase;
import dorsalor.command.sender.IAdvancedSender;

import java.util.Arrays;
import java.util.List;

import net.minecraft.command.CommandException;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentTranslation;

public class CommandEffect extends FutureCommandBase {
    // 1.8 effect names; the id is the index + 1.
    private static final List<String> NAMES = Arrays.asList(("speed slowness haste mining_fatigue strength instant_health instant_damage jump_boost nausea regeneration"
            + " resistance fire_resistance water_breathing invisibility blindness night_vision hunger weakness poison wither health_boost absorption saturation").split(" "));

    @Override
    public String func_71517_b() {
        return "effect";
    }

    @Override
    public void execute(MinecraftServer server, IAdvancedSender sender, String[] args) throws CommandException {
        if (args.length < 2) {
            throw wrongUsage(sender);
        }
        EntityLivingBase entity = getEntity(server, sender, args[0], EntityLivingBase.class);
        String name = entity.func_70005_c_();
        if (args[1].equals("clear")) {
            // Clearing an entity with no active effects is a failure, not a silent success.
            if (entity.func_70651_bq().isEmpty()) {
                throw new CommandException(key("failure.notActive.all"), name);
            }
            entity.func_70674_bp();
            notifyCommandListener(sender, this, key("success.removed.all"), name);
            return;
        }
        // A known name gives its index + 1, so "regeneration" at index 9 gives id 10; an unknown
        // one yields 0 and is then read as a number of at least 1.
        int id = NAMES.indexOf(args[1]) + 1;
        id = id > 0 ? id : func_71528_a(sender, args[1], 1);
        // Ids past the end of the potion array, or empty slots in it, end in notFound.
        Potion potion = id < Potion.field_76425_a.length ? Potion.field_76425_a[id] : null;
        if (potion == null) {
            throw new CommandException(key("notFound"), id);
        }
        ChatComponentTranslation effect = new ChatComponentTranslation(potion.func_76393_a());
        int seconds = args.length > 2 ? func_71532_a(sender, args[2], 0, 1000000) : 30;
        int amplifier = args.length > 3 ? func_71532_a(sender, args[3], 0, 255) : 0;
        if (seconds > 0) {
            // Instant effects take their duration in ticks; 1.7.10 cannot hide particles, an ambient effect shows faint ones.
            int ticks = potion.func_76403_b() ? (args.length > 2 ? seconds : 1) : seconds * 20;
            entity.func_70690_d(new PotionEffect(id, ticks, amplifier, args.length > 4 && func_110662_c(sender, args[4])));
            notifyCommandListener(sender, this, key("success"), effect, id, amplifier, name, seconds);
        } else if (entity.func_82165_m(id)) {
            entity.func_82170_o(id);
            notifyCommandListener(sender, this, key("success.removed"), effect, name);
        } else {
            throw new CommandException(key("failure.notActive"), effect, name);
        }
    }
}
