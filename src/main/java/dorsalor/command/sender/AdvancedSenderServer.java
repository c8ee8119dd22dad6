/*
 * Adapter for the MinecraftServer itself acting as sender. It forwards sender calls to the server,
 * has no entity, sits at the origin 0, 0, 0 and returns its own server.
 */
package dorsalor.command.sender;

import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;

public class AdvancedSenderServer extends AdvancedSender {
	public MinecraftServer server = null;

	public AdvancedSenderServer(final MinecraftServer sender) {
		super(sender);
		this.server = sender;
	}

	@Override
	public double[] getPositionVector() {
		return new double[] {0,0,0};
	}

	@Override
	public Entity getCommandSenderEntity() {
		return null;
	}

	@Override
	public boolean sendCommandFeedback() {
		// Feedback follows the "sendCommandFeedback" value read through the server's first
		// field_71305_c entry, so the server field must be non-null here.
		return server.field_71305_c[0].func_82736_K().func_82766_b("sendCommandFeedback");
	}

	@Override
	public MinecraftServer getServer() {
		return server;
	}
}
