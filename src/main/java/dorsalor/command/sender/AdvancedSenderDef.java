/*
 * Fallback adapter for any ICommandSender. It checks once, at construction, whether the sender is
 * an Entity and caches the cast. Entities give their own three fields as the position vector;
 * other senders get func_82114_b's coordinates.
 */
package dorsalor.command.sender;

import dorsalor.util.BackportUtil;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChunkCoordinates;

public class AdvancedSenderDef extends AdvancedSender {
	public final boolean isEnt;
	public final Entity ent;

	public AdvancedSenderDef(final ICommandSender sender) {
		super(sender);
		isEnt = sender instanceof Entity;
		// ent stays null whenever isEnt is false, so the later methods check isEnt or rely on that
		// null.
		ent = isEnt ? (Entity) sender:null;
	}

	@Override
	public double[] getPositionVector() {
		if (isEnt) {
			return new double[] {ent.field_70165_t, ent.field_70163_u, ent.field_70161_v};
		}
		ChunkCoordinates pos = this.func_82114_b();
		// Non-entity senders get 0.5 added to each integer component; for example, 7 becomes 7.5.
		return new double[] {pos.field_71574_a + 0.5D, pos.field_71572_b + 0.5D, pos.field_71573_c + 0.5D};
	}

	@Override
	public Entity getCommandSenderEntity() {
		return isEnt ? ent:null;
	}

	@Override
	public boolean sendCommandFeedback() {
		// Feedback is enabled unconditionally for this fallback.
		return true;
	}

	@Override
	public MinecraftServer getServer() {
		// The server comes from the forwarded world through BackportUtil.
		return BackportUtil.getServer(this.func_130014_f_());
	}
}
