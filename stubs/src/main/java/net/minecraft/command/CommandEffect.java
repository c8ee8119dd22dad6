// Stand-in for the host: /effect <player> <id> [seconds] [amplifier].
package net.minecraft.command;

import net.minecraft.entity.player.*;
import net.minecraft.potion.*;
import net.minecraft.util.*;

public class CommandEffect extends HostCommand {
    public CommandEffect() {
        super("effect");
    }

    public void func_71515_b(ICommandSender s, String[] args) {
        check(args.length > 1);
        EntityPlayerMP p = func_82359_c(s, args[0]);
        int id = func_71526_a(s, args[1]);
        Potion potion = id > 0 && id < Potion.field_76425_a.length ? Potion.field_76425_a[id] : null;
        if (potion == null) {
            throw new NumberInvalidException("commands.effect.notFound", id);
        }
        // Unlike the host, 0 seconds adds a zero-length effect instead of removing it, and "clear"
        // is not known as an argument.
        int seconds = args.length > 2 ? func_71532_a(s, args[2], 0, 1000000) : 30;
        int amplifier = args.length > 3 ? func_71532_a(s, args[3], 0, 255) : 0;
        p.func_70690_d(new PotionEffect(id, seconds * 20, amplifier, false));
        done(s, "commands.effect.success", new ChatComponentTranslation(potion.func_76393_a()), id, amplifier, p.func_70005_c_(), seconds);
    }
}
