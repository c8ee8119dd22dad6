/*
 * Spreads the living entities matched by selectors to random surface spots around a centre point.
 * Each target is keyed by its team, when team mode is on and it has one, or else by itself. For
 * each key, random columns within the range of the centre are drawn until one has non-liquid
 * ground under its topmost air. That column must also be at least the spread distance from every
 * spot already chosen. Every entity that shares a key is then teleported to that key's spot.
 */
package dorsalor.command.commands;

import dorsalor.command.FutureCommandBase;
import dorsalor.command.sender.IAdvancedSender;
import dorsalor.util.BackportUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.command.CommandException;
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
            throw wrongUsage(sender);
        }
        double[] pos = sender.getPositionVector();
        // The centre coordinates are parsed against the sender's position.
        double x = parseDouble(pos[0], args[0], true);
        double z = parseDouble(pos[2], args[1], true);
        double spread = func_110664_a(sender, args[2], 0.0D);
        // The range is parsed with spread + 1 as its bound, so it always leaves room beyond the
        // spread distance.
        double range = func_110664_a(sender, args[3], spread + 1.0D);
        boolean teams = func_110662_c(sender, args[4]);
        // Only living entities are spread, as 1.8 does; one spot for each team or teamless one.
        List<EntityLivingBase> targets = new ArrayList<EntityLivingBase>();
        Map<Object, double[]> spots = new HashMap<Object, double[]>();
        for (int i = 5; i < args.length; i++) {
            for (Entity entity : getEntityList(server, sender, args[i])) {
                if (entity instanceof EntityLivingBase) {
                    targets.add((EntityLivingBase) entity);
                    // A null value only registers the key. Repeated keys collapse, so spots.size()
                    // counts the units, not the entities.
                    spots.put(unit((EntityLivingBase) entity, teams), null);
                }
            }
        }
        String kind = teams ? "teams" : "players";
        notifyCommandListener(sender, this, key("spreading." + kind), spots.size(), range, x, z, spread);
        World world = sender.func_130014_f_();
        Random rand = new Random();
        // Random columns until each spot is far enough from the others and above dry ground.
        int tries = 0;
        for (Map.Entry<Object, double[]> spot : spots.entrySet()) {
            while (spot.getValue() == null) {
                if (tries++ == 10000) {
                    throw new CommandException(key("failure." + kind), spots.size(), x, z);
                }
                int bx = MathHelper.func_76128_c(BackportUtil.nextDouble(rand, x - range, x + range));
                int bz = MathHelper.func_76128_c(BackportUtil.nextDouble(rand, z - range, z + range));
                int y = 256;
                // Steps down from 256 while func_147437_c holds for the block below. y ends on top
                // of the first block for which it fails, or at 0.
                while (y > 0 && world.func_147437_c(bx, y - 1, bz)) {
                    y--;
                }
                // A y of 0 means the column has no ground. A liquid material below also rejects
                // the column.
                boolean free = y > 0 && !world.func_147439_a(bx, y - 1, bz).func_149688_o().func_76224_d();
                for (double[] other : spots.values()) {
                    // Spots not yet chosen are null and skipped. The current spot is still null
                    // here, so it is never compared with itself.
                    free &= other == null || Math.hypot(bx + 0.5D - other[0], bz + 0.5D - other[2]) >= spread;
                }
                if (free) {
                    // The entity lands in the middle of the block. Column 10, -3 at y 64 gives
                    // 10.5, 64, -3.5.
                    spot.setValue(new double[] {bx + 0.5D, y, bz + 0.5D});
                }
            }
        }
        for (EntityLivingBase target : targets) {
            double[] spot = spots.get(unit(target, teams));
            target.func_70634_a(spot[0], spot[1], spot[2]);
        }
        notifyCommandListener(sender, this, key("success." + kind), spots.size(), x, z);
    }

    private static Object unit(EntityLivingBase entity, boolean teams) {
        Object team = entity.func_96124_cp();
        return teams && team != null ? team : entity;
    }
}
