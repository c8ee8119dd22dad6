/*
 * Keeps a square border: its centre, a diameter that moves linearly from a start value to an end
 * value over wall-clock milliseconds, a world-size clamp, and damage and warning settings. Bounds
 * are worked out on every call from the centre and the current diameter, then clamped to plus or
 * minus worldSize. Every setter except setSize notifies each registered IBorderListener after
 * updating its field. A transition that has run out is settled, and announced, lazily on the next
 * getDiameter call.
 */
package dorsalor.world.border;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChunkCoordinates;

// A square border whose diameter can move to a target over real time. Bounds go through
// getCenterX/getCenterZ, so that WorldBorderNether can scale the centre.
public class WorldBorder {
    private final List<IBorderListener> listeners = new ArrayList<IBorderListener>();
    private double centerX;
    private double centerZ;
    /**
     * When the start and end diameters are equal there is no transition, and the status is
     * STATIONARY.
     */
    private double startDiameter = 6.0E7D;
    private double endDiameter = startDiameter;
    /**
     * Times come from System.currentTimeMillis, so transitions follow real time, not game ticks.
     */
    private long startTime = System.currentTimeMillis();
    private long endTime = startTime;
    private int worldSize = 29999984;
    private double damageAmount = 0.2D;
    private double damageBuffer = 5.0D;
    private int warningTime = 15;
    private int warningDistance = 5;

    public boolean contains(ChunkCoordinates pos) {
        // A block covers the cell [x, x+1), and it counts as inside if that cell overlaps the open
        // interval between the bounds. For example, centre 10 and diameter 20 give minX 0 and maxX
        // 20, so x 19 is inside and x 20 is not.
        return pos.field_71574_a + 1 > getMinX() && pos.field_71574_a < getMaxX() && pos.field_71573_c + 1 > getMinZ() && pos.field_71573_c < getMaxZ();
    }

    public boolean contains(AxisAlignedBB bb) {
        // Uses the same overlap test as for a block, applied to the box's extents; Y is not
        // checked.
        return bb.field_72336_d > getMinX() && bb.field_72340_a < getMaxX() && bb.field_72334_f > getMinZ() && bb.field_72339_c < getMaxZ();
    }

    // Distance to the nearest edge; negative outside.
    public double getClosestDistance(Entity entity) {
        return getClosestDistance(entity.field_70165_t, entity.field_70161_v);
    }

    public double getClosestDistance(double x, double z) {
        // Takes the smallest of the four gaps to the edges. With minX 0 and maxX 20, x 25 gives 20
        // - 25 = -5, and x 15 gives 5.
        return Math.min(Math.min(z - getMinZ(), getMaxZ() - z), Math.min(x - getMinX(), getMaxX() - x));
    }

    public EnumBorderStatus getStatus() {
        return endDiameter < startDiameter ? EnumBorderStatus.SHRINKING : endDiameter > startDiameter ? EnumBorderStatus.GROWING : EnumBorderStatus.STATIONARY;
    }

    public double getMinX() {
        return Math.max(getCenterX() - getDiameter() / 2.0D, -worldSize);
    }

    public double getMinZ() {
        return Math.max(getCenterZ() - getDiameter() / 2.0D, -worldSize);
    }

    public double getMaxX() {
        return Math.min(getCenterX() + getDiameter() / 2.0D, worldSize);
    }

    public double getMaxZ() {
        return Math.min(getCenterZ() + getDiameter() / 2.0D, worldSize);
    }

    public double getCenterX() {
        return centerX;
    }

    public double getCenterZ() {
        return centerZ;
    }

    public void setCenter(double x, double z) {
        centerX = x;
        centerZ = z;
        for (IBorderListener listener : listeners) {
            listener.onCenterChanged(this, x, z);
        }
    }

    // Current diameter; a finished transition settles (and is announced) on the first read after it.
    public double getDiameter() {
        if (getStatus() != EnumBorderStatus.STATIONARY) {
            // The fraction of the transition time that has passed. For example, 300 ms into a 1000
            // ms change from 100 to 20 gives 0.3, and a diameter of 100 + (20 - 100) * 0.3 = 76.
            // With a time of 0 this division gives infinity, or NaN if no millisecond has passed.
            // Neither is below 1, so the border settles at once.
            double progress = (double) (System.currentTimeMillis() - startTime) / (double) (endTime - startTime);
            if (progress < 1.0D) {
                return startDiameter + (endDiameter - startDiameter) * progress;
            }
            // Settling calls onSizeChanged, so a plain read can notify listeners.
            setTransition(endDiameter);
        }
        return startDiameter;
    }

    public long getTimeUntilTarget() {
        // Uses the raw end time, so the result can be negative for a finished transition that no
        // getDiameter call has settled yet.
        return getStatus() != EnumBorderStatus.STATIONARY ? endTime - System.currentTimeMillis() : 0L;
    }

    public double getTargetSize() {
        return endDiameter;
    }

    public void setTransition(double newSize) {
        // Start and end are made equal, which makes the status STATIONARY.
        startDiameter = endDiameter = newSize;
        startTime = endTime = System.currentTimeMillis();
        for (IBorderListener listener : listeners) {
            listener.onSizeChanged(this, newSize);
        }
    }

    // Moves from oldSize to newSize over time milliseconds, starting now.
    public void setTransition(double oldSize, double newSize, long time) {
        startDiameter = oldSize;
        endDiameter = newSize;
        startTime = System.currentTimeMillis();
        // Even with a time of 0, differing sizes keep the status non-stationary until getDiameter
        // settles it.
        endTime = startTime + time;
        for (IBorderListener listener : listeners) {
            listener.onTransitionStarted(this, oldSize, newSize, time);
        }
    }

    public void addListener(IBorderListener listener) {
        // Adding the same listener twice notifies it twice; removeListener removes only the first
        // occurrence.
        listeners.add(listener);
    }

    public void removeListener(IBorderListener listener) {
        listeners.remove(listener);
    }

    public int getSize() {
        return worldSize;
    }

    public void setSize(int size) {
        // Changes only the clamp, without notifying listeners.
        worldSize = size;
    }

    public double getDamageBuffer() {
        return damageBuffer;
    }

    public void setDamageBuffer(double buffer) {
        damageBuffer = buffer;
        for (IBorderListener listener : listeners) {
            listener.onDamageBufferChanged(this, buffer);
        }
    }

    public double getDamageAmount() {
        return damageAmount;
    }

    public void setDamageAmount(double amount) {
        damageAmount = amount;
        for (IBorderListener listener : listeners) {
            listener.onDamageAmountChanged(this, amount);
        }
    }

    public int getWarningTime() {
        return warningTime;
    }

    public void setWarningTime(int time) {
        warningTime = time;
        for (IBorderListener listener : listeners) {
            listener.onWarningTimeChanged(this, time);
        }
    }

    public int getWarningDistance() {
        return warningDistance;
    }

    public void setWarningDistance(int distance) {
        warningDistance = distance;
        for (IBorderListener listener : listeners) {
            listener.onWarningDistanceChanged(this, distance);
        }
    }
}
