/*
 * Minecart variant of the command block sender. The cart's field_145824_a logic object is
 * forwarded to the superclass, while the cart itself provides the position vector from its three
 * fields, the sender entity, and the server that BackportUtil looks up from field_70170_p.
 */
package dorsalor.command.sender;

import dorsalor.util.BackportUtil;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityMinecartCommandBlock;
import net.minecraft.server.MinecraftServer;

public class AdvancedSenderMinecartCommandBlock extends AdvancedSenderCommandBlockLogic {
	public final EntityMinecartCommandBlock entity;

	public AdvancedSenderMinecartCommandBlock(final EntityMinecartCommandBlock sender) {
		super(sender.field_145824_a);
		this.entity = sender;
	}

	@Override
	public double[] getPositionVector() {
		return new double[] {entity.field_70165_t, entity.field_70163_u, entity.field_70161_v};
	}

	@Override
	public MinecraftServer getServer() {
		return BackportUtil.getServer(entity.field_70170_p);
	}

	@Override
	public Entity getCommandSenderEntity() {
		return entity;
	}
}
