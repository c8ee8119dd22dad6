/*
 * Creates the three command block variants and the barrier block, giving each a name and
 * registering it through one generic helper. Each instance is kept in a static field so other code
 * can compare a block against it by identity. These fields stay null until init has run.
 */
package dorsalor.init;

import cpw.mods.fml.common.registry.GameRegistry;

import dorsalor.block.BlockBarrier;
import dorsalor.block.BlockCommandBlock;

import net.minecraft.block.Block;
import net.minecraft.block.material.MapColor;

public class Blocks {
    public static BlockCommandBlock command_block;
    public static BlockCommandBlock repeating_command_block;
    public static BlockCommandBlock chain_command_block;
    public static BlockBarrier barrier;

    public static void init() {
        command_block = addBlock(new BlockCommandBlock(MapColor.field_151650_B, "command_block"), "command_block");
        repeating_command_block = addBlock(new BlockCommandBlock(MapColor.field_151678_z, "repeating_command_block"), "repeating_command_block");
        chain_command_block = addBlock(new BlockCommandBlock(MapColor.field_151651_C, "chain_command_block"), "chain_command_block");
        barrier = addBlock(new BlockBarrier(), "barrier");
    }

    /**
     * The generic return type hands back the same instance with its concrete type, so init can
     * store it in a typed field without a cast.
     */
    public static <C extends Block> C addBlock(C block, String name) {
        block.func_149663_c(name);
        GameRegistry.registerBlock(block, name);
        return block;
    }
}
