// Stand-in for the host: the game's own blocks; air first, as id 0 fills empty chunk sections.
package net.minecraft.init;

import net.minecraft.block.*;
import net.minecraft.block.material.*;
import net.minecraft.tileentity.*;
import net.minecraft.world.*;

public class Blocks {
    /**
     * Only eight of the game's blocks are registered in this stub.
     */
    public static final Block field_150350_a = add("air", new Block(Material.field_151579_a)), field_150348_b = add("stone", new Block(Material.field_151576_e)),
            field_150349_c = add("grass", new Block(Material.field_151577_b)), field_150357_h = add("bedrock", new Block(Material.field_151576_e).func_149722_s()),
            field_150359_w = add("glass", new Block(Material.field_151592_s)), field_150424_aL = add("netherrack", new Block(Material.field_151576_e));
    public static final Block field_150486_ae = add("chest", new BlockContainer(Material.field_151575_d) {
        public TileEntity func_149915_a(World w, int m) {
            return new TileEntityChest();
        }
    });
    public static final Block field_150451_bX = add("redstone_block", new Block(Material.field_151573_f) {
        public boolean func_149744_f() {
            return true;
        }

        public int func_149709_b(IBlockAccess w, int x, int y, int z, int side) {
            return 15;
        }
    });

    private static Block add(String name, Block block) {
        Block.registerBlock(name, block.func_149663_c(name));
        return block;
    }
}
