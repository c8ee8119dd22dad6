// Stand-in for the host: FML's registry calls; names are prefixed with the loading mod's id.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.*;

import net.minecraft.block.*;
import net.minecraft.tileentity.*;

public class GameRegistry {
    public static Block registerBlock(Block block, String name) {
        Block.registerBlock(Loader.mod.getMetadata().modId + ":" + name, block);
        return block;
    }

    public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String id) {
        TileEntity.func_145826_a(tileEntityClass, id);
    }
}
