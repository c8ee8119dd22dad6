// Stand-in for the host: the Nether.
package net.minecraft.world;

import net.minecraft.block.*;
import net.minecraft.init.*;

public class WorldProviderHell extends WorldProvider {
    public WorldProviderHell() {
        field_76574_g = -1;
    }

    public String func_80007_l() {
        return "Nether";
    }

    public Block groundBlock() {
        return Blocks.field_150424_aL;
    }
}
