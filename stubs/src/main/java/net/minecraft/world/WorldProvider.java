// Stand-in for the host: what kind of world a dimension is. The coremod adds createWorldBorder.
package net.minecraft.world;

import net.minecraft.block.*;
import net.minecraft.init.*;

public abstract class WorldProvider {
    public World field_76579_a;
    public int field_76574_g;

    public static WorldProvider func_76570_a(int dimension) {
        return dimension == -1 ? new WorldProviderHell() : new WorldProviderSurface();
    }

    public void func_76558_a(World world) {
        field_76579_a = world;
    }

    public abstract String func_80007_l();

    // The block that fills the ground of this dimension's flat terrain.
    public Block groundBlock() {
        return Blocks.field_150348_b;
    }
}
