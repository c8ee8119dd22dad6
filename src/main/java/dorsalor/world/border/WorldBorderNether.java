package dorsalor.world.border;

public class WorldBorderNether extends WorldBorder {
    // Nether coordinates are one eighth of their overworld counterparts.
    @Override
    public double getCenterX() {
        // For example, an overworld center x of 800 gives 100 here. The size is not scaled.
        return super.getCenterX() * 0.125;
    }

    @Override
    public double getCenterZ() {
        return super.getCenterZ() * 0.125;
    }
}
