// Stand-in for the host: /spreadplayers, plain: each named player goes to a random spot within maxRange.
package net.minecraft.command;

import java.util.*;

import net.minecraft.world.*;

public class CommandSpreadPlayers extends HostCommand {
    public CommandSpreadPlayers() {
        super("spreadplayers", 2);
    }

    public void func_71515_b(ICommandSender sender, String[] args) {
        check(args.length > 5);
        double x = func_82363_b(sender, args[0]);
        double z = func_82363_b(sender, args[1]);
        double range = func_110664_a(sender, args[3], 1);
        World world = sender.func_130014_f_();
        Random random = world.field_73012_v;
        for (int i = 5; i < args.length; i++) {
            int bx = (int) Math.floor(x + (random.nextDouble() * 2 - 1) * range);
            int bz = (int) Math.floor(z + (random.nextDouble() * 2 - 1) * range);
            func_82359_c(sender, args[i]).func_70634_a(bx + 0.5D, world.func_72976_f(bx, bz), bz + 0.5D);
        }
        func_152373_a(sender, this, "commands.spreadplayers.success.players", args.length - 5, x, z);
    }
}
