package dorsalor.command.commands;

import dorsalor.command.FutureCommandBase;
import dorsalor.command.sender.IAdvancedSender;
import dorsalor.util.BackportUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.command.CommandException;
import net.minecraft.command.NumberInvalidException;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentTranslation;

public class CommandEffect extends FutureCommandBase {
    /** 1.8 effect names; the id is the index + 1. */
    public static final List<String> NAMES = Arrays.asList("speed", "slowness", "haste", "mining_fatigue", "strength",
            "instant_health", "instant_damage", "jump_boost", "nausea", "regeneration", "resistance", "fire_resistance",
            "water_breathing", "invisibility", "blindness", "night_vision", "hunger", "weakness", "poison", "wither",
            "health_boost", "absorption", "saturation");

    @Override
    public String func_71517_b() {
        return "effect";
    }

    @Override
    public int func_82362_a() {
        return 2;
    }

    @Override
    public String getUsage(IAdvancedSender sender) {
        return "dorsalor.commands.effect.usage";
    }

    @Override
    public void execute(MinecraftServer server, IAdvancedSender sender, String[] args) throws CommandException {
        if (args.length < 2) {
            throw new WrongUsageException("dorsalor.commands.effect.usage", new Object[0]);
        }

        EntityLivingBase entity = getEntity(server, sender, args[0], EntityLivingBase.class);
        String name = BackportUtil.getEntityDisplayName(entity);

        if (args[1].equals("clear")) {
            if (entity.func_70651_bq().isEmpty()) {
                throw new CommandException("dorsalor.commands.effect.failure.notActive.all", new Object[]{name});
            }
            entity.func_70674_bp();
            notifyCommandListener(sender, this, "dorsalor.commands.effect.success.removed.all", new Object[]{name});
            return;
        }

        int id = NAMES.indexOf(args[1].replaceFirst("^minecraft:", "")) + 1;
        if (id == 0) {
            id = func_71528_a(sender, args[1], 1);
        }
        if (id >= Potion.field_76425_a.length || Potion.field_76425_a[id] == null) {
            throw new NumberInvalidException("dorsalor.commands.effect.notFound", new Object[]{id});
        }
        Potion potion = Potion.field_76425_a[id];

        int seconds = args.length >= 3 ? func_71532_a(sender, args[2], 0, 1000000) : 30;
        int ticks = args.length >= 3 ? (potion.func_76403_b() ? seconds : seconds * 20) : (potion.func_76403_b() ? 1 : 600);
        int amplifier = args.length >= 4 ? func_71532_a(sender, args[3], 0, 255) : 0;
        // 1.7.10 cannot hide particles; its ambient effect shows faint ones.
        boolean hide = args.length >= 5 && func_110662_c(sender, args[4]);

        if (seconds > 0) {
            PotionEffect effect = new PotionEffect(id, ticks, amplifier, hide);
            entity.func_70690_d(effect);
            notifyCommandListener(sender, this, "dorsalor.commands.effect.success",
                    new Object[]{new ChatComponentTranslation(effect.func_76453_d()), id, amplifier, name, seconds});
        } else if (entity.func_82165_m(id)) {
            entity.func_82170_o(id);
            notifyCommandListener(sender, this, "dorsalor.commands.effect.success.removed", new Object[]{new ChatComponentTranslation(potion.func_76393_a()), name});
        } else {
            throw new CommandException("dorsalor.commands.effect.failure.notActive", new Object[]{new ChatComponentTranslation(potion.func_76393_a()), name});
        }
    }

    @Override
    public boolean isEntityIndex(String[] args, int index) {
        return index == 0;
    }

    @Override
    public List<String> getTabCompletions(MinecraftServer server, IAdvancedSender sender, String[] args) {
        switch (args.length) {
        case 1:
            return func_71530_a(args, server.func_71213_z());
        case 2:
            return func_71531_a(args, NAMES);
        case 5:
            return func_71530_a(args, "true", "false");
        default:
            return Collections.emptyList();
        }
    }
}
