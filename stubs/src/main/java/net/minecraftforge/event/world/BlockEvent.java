// Stand-in for the host: events about a block; cancelling place or break stops it.
package net.minecraftforge.event.world;

import cpw.mods.fml.common.eventhandler.*;

import net.minecraft.block.*;
import net.minecraft.entity.player.*;
import net.minecraft.world.*;

public class BlockEvent extends Event {
    public final int x;
    public final int y;
    public final int z;
    public final World world;
    public final Block block;
    public final int blockMetadata;

    public BlockEvent(int x, int y, int z, World world, Block block, int blockMetadata) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.world = world;
        this.block = block;
        this.blockMetadata = blockMetadata;
    }

    public static class BreakEvent extends BlockEvent {
        public final EntityPlayer player;

        public BreakEvent(int x, int y, int z, World world, Block block, int blockMetadata, EntityPlayer player) {
            super(x, y, z, world, block, blockMetadata);
            this.player = player;
        }
    }

    public static class PlaceEvent extends BlockEvent {
        public final EntityPlayer player;

        /**
         * Forge builds this from a block snapshot and the block placed against, not from raw
         * coordinates.
         */
        public PlaceEvent(int x, int y, int z, World world, Block placedBlock, int meta, EntityPlayer player) {
            super(x, y, z, world, placedBlock, meta);
            this.player = player;
        }
    }
}
