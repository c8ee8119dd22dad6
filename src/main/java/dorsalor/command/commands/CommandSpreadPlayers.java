package dorsalor.command.commands;

import dorsalor.command.FutureCommandBase;
import dorsalor.command.sender.IAdvancedSender;
import dorsalor.util.BackportUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.command.CommandException;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class CommandSpreadPlayers extends FutureCommandBase {

    @Override
    public String func_71517_b() {
        return "spreadplayers";
    }

    @Override
    public void execute(MinecraftServer server, IAdvancedSender sender, String[] args) throws CommandException {
        if (args.length < 6) {
            throw new WrongUsageException(getUsage(sender));
        }
        double[] pos = sender.getPositionVector();
        double x = parseDouble(pos[0], args[0], true);
        double z = parseDouble(pos[2], args[1], true);
        double spread = func_110664_a(sender, args[2], 0.0D);
        double range = func_110664_a(sender, args[3], spread + 1.0D);
        boolean teams = func_110662_c(sender, args[4]);
        // Only living entities are spread, as 1.8 does; one spot for each team or teamless one.
        List<EntityLivingBase> targets = new ArrayList<EntityLivingBase>();
        List<Object> units = new ArrayList<Object>();
        for (int i = 5; i < args.length; i++) {
            for (Entity entity : getEntityList(server, sender, args[i])) {
                if (entity instanceof EntityLivingBase) {
                    targets.add((EntityLivingBase) entity);
                    if (!units.contains(unit(entity, teams))) {
                        units.add(unit(entity, teams));
                    }
                }
            }
        }
        String kind = teams ? "teams" : "players";
        notifyCommandListener(sender, this, "dorsalor.commands.spreadplayers.spreading." + kind, units.size(), range, x, z, spread);
        World world = sender.func_130014_f_();
        Random rand = new Random();
        double[][] spots = new double[units.size()][2];
        // A spot too close to another or above no dry ground moves to a random place, until all fit.
        int iteration = 0;
        for (boolean moved = true; moved; iteration++) {
            if (iteration == 10000) {
                throw new CommandException("dorsalor.commands.spreadplayers.failure." + kind, units.size(), x, z);
            }
            moved = false;
            for (double[] spot : spots) {
                boolean bad = iteration == 0;
                for (double[] other : spots) {
                    bad |= other != spot && Math.hypot(spot[0] - other[0], spot[1] - other[1]) < spread;
                }
                int bx = MathHelper.func_76128_c(spot[0]), bz = MathHelper.func_76128_c(spot[1]), y = bad ? 0 : topY(world, bx, bz);
                if (y == 0 || world.func_147439_a(bx, y - 1, bz).func_149688_o().func_76224_d()) {
                    spot[0] = BackportUtil.nextDouble(rand, x - range, x + range);
                    spot[1] = BackportUtil.nextDouble(rand, z - range, z + range);
                    moved = true;
                }
            }
        }
        for (EntityLivingBase target : targets) {
            double[] spot = spots[units.indexOf(unit(target, teams))];
            int bx = MathHelper.func_76128_c(spot[0]), bz = MathHelper.func_76128_c(spot[1]);
            target.func_70634_a(bx + 0.5D, topY(world, bx, bz), bz + 0.5D);
        }
        notifyCommandListener(sender, this, "dorsalor.commands.spreadplayers.success." + kind, units.size(), x, z);
    }

    private static Object unit(Entity entity, boolean teams) {
        Object team = ((EntityLivingBase) entity).func_96124_cp();
        return teams && team != null ? team : entity;
    }

    // The height just above the highest non-air block, 0 for an empty column.
    private static int topY(World world, int x, int z) {
        int y = 256;
        while (y > 0 && world.func_147437_c(x, y - 1, z)) {
            y--;
        }
        return y;
    }
}
