package dorsalor.command.commands;

import dorsalor.command.FutureCommandBase;
import dorsalor.command.sender.IAdvancedSender;
import dorsalor.util.BackportUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.command.CommandException;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

public class CommandSpreadPlayers extends FutureCommandBase {

    @Override
    public String func_71517_b() {
        return "spreadplayers";
    }

    @Override
    public int func_82362_a() {
        return 2;
    }

    @Override
    public String getUsage(IAdvancedSender sender) {
        return "dorsalor.commands.spreadplayers.usage";
    }

    @Override
    public void execute(MinecraftServer server, IAdvancedSender sender, String[] args) throws CommandException {
        if (args.length < 6) {
            throw new WrongUsageException("dorsalor.commands.spreadplayers.usage", new Object[0]);
        }

        double[] pos = sender.getPositionVector();
        double x = parseDouble(pos[0], args[0], true);
        double z = parseDouble(pos[2], args[1], true);
        double spread = func_110664_a(sender, args[2], 0.0D);
        double range = func_110664_a(sender, args[3], spread + 1.0D);
        boolean teams = func_110662_c(sender, args[4]);
        // Only living entities are spread, as 1.8 does.
        List<EntityLivingBase> targets = new ArrayList<EntityLivingBase>();
        for (int i = 5; i < args.length; ++i) {
            for (Entity entity : getEntityList(server, sender, args[i])) {
                if (entity instanceof EntityLivingBase) {
                    targets.add((EntityLivingBase) entity);
                }
            }
        }

        // One spot per unit: a team when teams are respected (teamless ones stand alone), else an entity.
        Map<Object, Integer> units = new HashMap<Object, Integer>();
        int[] unitOf = new int[targets.size()];
        for (int i = 0; i < unitOf.length; ++i) {
            Object key = targets.get(i);
            if (teams && targets.get(i).func_96124_cp() != null) {
                key = targets.get(i).func_96124_cp();
            }
            Integer unit = units.get(key);
            if (unit == null) {
                unit = units.size();
                units.put(key, unit);
            }
            unitOf[i] = unit;
        }

        String kind = teams ? "teams" : "players";
        int n = units.size();
        notifyCommandListener(sender, this, "dorsalor.commands.spreadplayers.spreading." + kind, new Object[]{n, range, x, z, spread});
        World world = sender.func_130014_f_();
        double[][] spots = new double[n][2];
        int iterations = spread(world, new Random(), spots, x, z, spread, range);
        String average = String.format("%.2f", averageDistance(spots));
        if (iterations < 0) {
            throw new CommandException("dorsalor.commands.spreadplayers.failure." + kind, new Object[]{n, x, z, average});
        }

        for (int i = 0; i < unitOf.length; ++i) {
            double[] spot = spots[unitOf[i]];
            int bx = (int) Math.floor(spot[0]);
            int bz = (int) Math.floor(spot[1]);
            targets.get(i).func_70634_a(bx + 0.5D, topY(world, bx, bz), bz + 0.5D);
        }
        notifyCommandListener(sender, this, "dorsalor.commands.spreadplayers.success." + kind, new Object[]{n, x, z});
        notifyCommandListener(sender, this, "dorsalor.commands.spreadplayers.info." + kind, new Object[]{average, iterations});
    }

    /** Pushes random spots in the square apart until all are dist apart on dry ground; the iterations taken, or -1 after 10000. */
    public static int spread(World world, Random rand, double[][] spots, double x, double z, double dist, double range) {
        for (double[] spot : spots) {
            randomize(rand, spot, x, z, range);
        }
        for (int iteration = 1; iteration <= 10000; ++iteration) {
            boolean moved = false;
            for (double[] spot : spots) {
                double mx = 0.0D, mz = 0.0D;
                boolean close = false;
                for (double[] other : spots) {
                    double dx = spot[0] - other[0], dz = spot[1] - other[1];
                    double d = Math.sqrt(dx * dx + dz * dz);
                    if (other != spot && d < dist) {
                        close = true;
                        if (d > 0.0D) {
                            mx += dx / d;
                            mz += dz / d;
                        }
                    }
                }
                if (close) {
                    moved = true;
                    double len = Math.sqrt(mx * mx + mz * mz);
                    // Coinciding spots have no direction to move in.
                    if (len == 0.0D) {
                        randomize(rand, spot, x, z, range);
                    } else {
                        spot[0] = Math.max(x - range, Math.min(x + range, spot[0] + mx / len));
                        spot[1] = Math.max(z - range, Math.min(z + range, spot[1] + mz / len));
                    }
                }
            }
            if (!moved) {
                for (double[] spot : spots) {
                    int bx = (int) Math.floor(spot[0]);
                    int bz = (int) Math.floor(spot[1]);
                    int y = topY(world, bx, bz);
                    if (y == 0 || world.func_147439_a(bx, y - 1, bz).func_149688_o().func_76224_d()) {
                        randomize(rand, spot, x, z, range);
                        moved = true;
                    }
                }
                if (!moved) {
                    return iteration;
                }
            }
        }
        return -1;
    }

    private static void randomize(Random rand, double[] spot, double x, double z, double range) {
        spot[0] = BackportUtil.nextDouble(rand, x - range, x + range);
        spot[1] = BackportUtil.nextDouble(rand, z - range, z + range);
    }

    /** The height just above the highest non-air block, 0 for an empty column. */
    private static int topY(World world, int x, int z) {
        int y = 256;
        while (y > 0 && world.func_147437_c(x, y - 1, z)) {
            --y;
        }
        return y;
    }

    private static double averageDistance(double[][] spots) {
        double total = 0.0D;
        for (double[] spot : spots) {
            double min = Double.MAX_VALUE;
            for (double[] other : spots) {
                if (other != spot) {
                    min = Math.min(min, Math.hypot(spot[0] - other[0], spot[1] - other[1]));
                }
            }
            total += min;
        }
        return spots.length < 2 ? 0.0D : total / spots.length;
    }

    @Override
    public List<String> getTabCompletions(MinecraftServer server, IAdvancedSender sender, String[] args) {
        return args.length > 5 ? func_71530_a(args, server.func_71213_z()) : Collections.<String>emptyList();
    }
}
