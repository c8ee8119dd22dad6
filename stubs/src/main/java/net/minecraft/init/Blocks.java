// Stand-in for the host: the game's own blocks. Air is registered first, so id 0 (the empty chunk
// section) is air.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockChest;
import net.minecraft.block.BlockCompressedPowered;
import net.minecraft.block.material.Material;

public class Blocks {
    public static final Block field_150350_a = add("air", new Block(Material.field_151579_a));
    public static final Block field_150348_b = add("stone", new Block(Material.field_151576_e));
    public static final Block field_150349_c = add("grass", new Block(Material.field_151577_b));
    public static final Block field_150357_h = add("bedrock", new Block(Material.field_151576_e).func_149722_s());
    public static final Block field_150359_w = add("glass", new Block(Material.field_151592_s));
    public static final Block field_150486_ae = add("chest", new BlockChest());
    public static final Block field_150451_bX = add("redstone_block", new BlockCompressedPowered());
    public static final Block field_150424_aL = add("netherrack", new Block(Material.field_151576_e));

    private static Block add(String name, Block block) {
        Block.registerBlock(name, block.func_149663_c(name));
        return block;
    }
}
