/*
 * Adapter for an EntityPlayer. It forwards ICommandSender calls to the player, reports the player
 * as its entity, and takes the position vector directly from the player's three fields.
 */
package dorsalor.command.sender;

import dorsalor.util.BackportUtil;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;

public class AdvancedSenderPlayer extends AdvancedSender {
	public final EntityPlayer player;

	public AdvancedSenderPlayer(final EntityPlayer sender) {
		super(sender);
		this.player = sender;
	}

	@Override
	public double[] getPositionVector() {
		return new double[] {player.field_70165_t, player.field_70163_u, player.field_70161_v};
	}

	@Override
	public Entity getCommandSenderEntity() {
		return player;
	}

	@Override
	public boolean sendCommandFeedback() {
		// Reads "sendCommandFeedback" through the first field_71305_c entry. getServer's result is
		// dereferenced without a null check, so a server must exist.
		return getServer().field_71305_c[0].func_82736_K().func_82766_b("sendCommandFeedback");
	}

	@Override
	public MinecraftServer getServer() {
		return BackportUtil.getServer(player.field_70170_p);
	}
}
