/*
 * Shared base for senders backed by a CommandBlockLogic, which serves both as the forwarded sender
 * and as the logic field. getServer is left to subclasses, and the feedback check below depends on
 * it.
 */
package dorsalor.command.sender;

import net.minecraft.command.server.CommandBlockLogic;
import net.minecraft.server.MinecraftServer;

public abstract class AdvancedSenderCommandBlockLogic extends AdvancedSender {
	public final CommandBlockLogic logic;

	public AdvancedSenderCommandBlockLogic(final CommandBlockLogic sender) {
		super(sender);
		this.logic = sender;
	}

	@Override
	public boolean sendCommandFeedback() {
		// A null server enables feedback. Otherwise the "commandBlockOutput" value is read through
		// func_82736_K() on the first entry of field_71305_c.
		MinecraftServer server = this.getServer();
		return server == null || server.field_71305_c[0].func_82736_K().func_82766_b("commandBlockOutput");
	}
}
