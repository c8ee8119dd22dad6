// Stand-in for the host: /effect <player> <id> [seconds] [amplifier].
package net.minecraft.command;

import net.minecraft.entity.player.*;
import net.minecraft.potion.*;
import net.minecraft.util.*;

public class CommandEffect extends HostCommand {
    public CommandEffect() {
        super("effect", 2);
    }

    public void func_71515_b(ICommandSender sender, String[] args) {
        check(args.length > 1);
        EntityPlayerMP player = func_82359_c(sender, args[0]);
        int id = func_71532_a(sender, args[1], 1, Potion.field_76425_a.length - 1);
        if (Potion.field_76425_a[id] == null) {
            throw new NumberInvalidException("commands.effect.notFound", id);
        }
        int seconds = args.length > 2 ? func_71532_a(sender, args[2], 0, 1000000) : 30;
        int amplifier = args.length > 3 ? func_71532_a(sender, args[3], 0, 255) : 0;
        player.func_70690_d(new PotionEffect(id, seconds * 20, amplifier, false));
        func_152373_a(sender, this, "commands.effect.success", new ChatComponentTranslation(Potion.field_76425_a[id].func_76393_a()), id, amplifier, player.func_70005_c_(), seconds);
    }
}
