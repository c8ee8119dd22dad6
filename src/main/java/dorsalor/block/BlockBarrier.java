package dorsalor.block;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * Invisible solid block. Hardness -1 keeps survival players from breaking it; creative players still can.
 */
public class BlockBarrier extends Block {
    public BlockBarrier() {
        super(Material.field_151592_s);
        this.func_149722_s();
        this.func_149752_b(6000000.0F);
    }

    public int func_149645_b() {
        return -1;
    }

    public boolean func_149662_c() {
        return false;
    }

    public int func_149745_a(Random random) {
        return 0;
    }
}
