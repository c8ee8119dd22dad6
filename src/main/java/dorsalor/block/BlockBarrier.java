package dorsalor.block;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

// Invisible; hardness -1 keeps all but creative players from breaking it.
public class BlockBarrier extends Block {
    public BlockBarrier() {
        super(Material.field_151592_s);
        func_149722_s();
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
