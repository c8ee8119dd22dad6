// Stand-in for the host: /spreadplayers <x> <z> <spreadDistance> <maxRange> <respectTeams> <player ...>, kept
// simple: each player (or team) goes to a random spot within maxRange, on top of the ground.
package net.minecraft.command;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.MathHelper;

public class CommandSpreadPlayers extends CommandBase {
    public String func_71517_b() {
        return "spreadplayers";
    }

    public int func_82362_a() {
        return 2;
    }

    public String func_71518_a(ICommandSender sender) {
        return "commands.spreadplayers.usage";
    }

    public void func_71515_b(ICommandSender sender, String[] args) {
        if (args.length < 6) {
            throw new WrongUsageException("commands.spreadplayers.usage");
        }
        ChunkCoordinates pos = sender.func_82114_b();
        double x = func_110666_a(sender, pos.field_71574_a + 0.5D, args[0]);
        double z = func_110666_a(sender, pos.field_71573_c + 0.5D, args[1]);
        double range = func_110664_a(sender, args[3], func_110664_a(sender, args[2], 0.0D) + 1.0D);
        boolean teams = func_110662_c(sender, args[4]);
        Map<Object, double[]> spots = new HashMap<Object, double[]>();
        for (int i = 5; i < args.length; i++) {
            EntityPlayerMP player = func_82359_c(sender, args[i]);
            Object key = teams && player.func_96124_cp() != null ? player.func_96124_cp() : player;
            double[] spot = spots.get(key);
            if (spot == null) {
                Random random = player.field_70170_p.field_73012_v;
                int bx = MathHelper.func_76128_c(x + (random.nextDouble() * 2 - 1) * range);
                int bz = MathHelper.func_76128_c(z + (random.nextDouble() * 2 - 1) * range);
                spot = new double[] {bx + 0.5D, player.field_70170_p.func_72976_f(bx, bz), bz + 0.5D};
                spots.put(key, spot);
            }
            player.func_70634_a(spot[0], spot[1], spot[2]);
        }
        func_152373_a(sender, this, "commands.spreadplayers.success." + (teams ? "teams" : "players"), spots.size(), x, z);
    }
}
