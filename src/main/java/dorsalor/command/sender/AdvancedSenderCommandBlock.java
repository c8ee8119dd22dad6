/*
 * Wraps a command block tile entity. The tile's field_145994_a logic object goes to the superclass
 * as the forwarded sender, while the tile itself supplies the position vector and the server,
 * which BackportUtil looks up from tile.func_145831_w().
 */
package dorsalor.command.sender;

import dorsalor.util.BackportUtil;

import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntityCommandBlock;

public class AdvancedSenderCommandBlock extends AdvancedSenderCommandBlockLogic {
	public final TileEntityCommandBlock tile;

	public AdvancedSenderCommandBlock(final TileEntityCommandBlock sender) {
		super(sender.field_145994_a);
		this.tile = sender;
	}

	@Override
	public double[] getPositionVector() {
		// Adds 0.5 to each of the tile's three fields; for example, 4 becomes 4.5 and -3 becomes
		// -2.5.
		return new double[] {tile.field_145851_c + 0.5D, tile.field_145848_d + 0.5D, tile.field_145849_e + 0.5D};
	}

	@Override
	public MinecraftServer getServer() {
		return BackportUtil.getServer(tile.func_145831_w());
	}

	@Override
	public Entity getCommandSenderEntity() {
		// A block-backed sender never reports an entity.
		return null;
	}
}
