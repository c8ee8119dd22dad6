/*
 * Mirrors each change reported by a WorldBorder onto the border that BackportUtil.getWorldBorder
 * returns for one WorldServerMulti, so that world's border follows the source border. Every
 * callback ignores its border argument and passes the received values straight through unchanged.
 */
package dorsalor.world;

import dorsalor.util.BackportUtil;
import dorsalor.world.border.IBorderListener;
import dorsalor.world.border.WorldBorder;

import net.minecraft.world.WorldServerMulti;

public class WorldServerMultiBorderListener implements IBorderListener {
    /**
     * Only the world is stored; its border is fetched through BackportUtil on each callback
     * instead of being cached here.
     */
    private WorldServerMulti world;

    public WorldServerMultiBorderListener(WorldServerMulti world) {
        this.world = world;
    }

    @Override
    public void onSizeChanged(WorldBorder border, double newSize) {
        // Size changes are applied through the single-argument setTransition rather than a
        // separate size setter.
        BackportUtil.getWorldBorder(world).setTransition(newSize);
    }

    @Override
    public void onTransitionStarted(WorldBorder border, double oldSize, double newSize, long time) {
        BackportUtil.getWorldBorder(world).setTransition(oldSize, newSize, time);
    }

    @Override
    public void onCenterChanged(WorldBorder border, double x, double z) {
        BackportUtil.getWorldBorder(world).setCenter(x, z);
    }

    @Override
    public void onWarningTimeChanged(WorldBorder border, int newTime) {
        BackportUtil.getWorldBorder(world).setWarningTime(newTime);
    }

    @Override
    public void onWarningDistanceChanged(WorldBorder border, int newDistance) {
        BackportUtil.getWorldBorder(world).setWarningDistance(newDistance);
    }

    @Override
    public void onDamageAmountChanged(WorldBorder border, double newAmount) {
        BackportUtil.getWorldBorder(world).setDamageAmount(newAmount);
    }

    @Override
    public void onDamageBufferChanged(WorldBorder border, double newBuffer) {
        BackportUtil.getWorldBorder(world).setDamageBuffer(newBuffer);
    }
}
