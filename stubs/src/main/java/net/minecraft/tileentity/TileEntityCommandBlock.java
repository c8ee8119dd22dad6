// Stand-in for the host: the host's command block tile; no block or save makes one here, so its logic is never set.
package net.minecraft.tileentity;

import net.minecraft.command.server.*;

public class TileEntityCommandBlock extends TileEntity {
    public CommandBlockLogic field_145994_a;
}
