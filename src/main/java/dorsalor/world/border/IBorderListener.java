/*
 * Callbacks for observers of a WorldBorder, one per changed property; each receives the border
 * itself plus the new value, and onTransitionStarted also carries the old size and a time value.
 */
package dorsalor.world.border;

public interface IBorderListener {
    void onSizeChanged(WorldBorder border, double newSize);

    void onTransitionStarted(WorldBorder border, double oldSize, double newSize, long time);

    void onCenterChanged(WorldBorder border, double x, double z);

    void onWarningTimeChanged(WorldBorder border, int newTime);

    void onWarningDistanceChanged(WorldBorder border, int newDistance);

    void onDamageAmountChanged(WorldBorder border, double newAmount);

    void onDamageBufferChanged(WorldBorder border, double newBuffer);
}
