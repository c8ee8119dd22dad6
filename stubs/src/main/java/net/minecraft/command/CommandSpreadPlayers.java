// Stand-in for the host: /spreadplayers, plain: players go to random spots within maxRange.
package net.minecraft.command;

import net.minecraft.world.*;

public class CommandSpreadPlayers extends HostCommand {
    public CommandSpreadPlayers() {
        super("spreadplayers");
    }

    public void func_71515_b(ICommandSender s, String[] args) {
        check(args.length > 5);
        double x = func_82363_b(s, args[0]);
        double z = func_82363_b(s, args[1]);
        // Spread distance at args[2] and the team flag at args[4] are never read, so landing spots
        // are neither kept apart nor grouped by team.
        double range = func_110664_a(s, args[3], 1);
        World w = s.func_130014_f_();
        for (int i = 5; i < args.length; i++) {
            int bx = (int) Math.floor(x + (w.field_73012_v.nextDouble() * 2 - 1) * range);
            int bz = (int) Math.floor(z + (w.field_73012_v.nextDouble() * 2 - 1) * range);
            func_82359_c(s, args[i]).func_70634_a(bx + 0.5, w.func_72976_f(bx, bz), bz + 0.5);
        }
        done(s, "commands.spreadplayers.success.players", args.length - 5, x, z);
    }
}
