/*
 * Adapter for the remote console source. It has no entity, reports the origin 0, 0, 0 as its
 * position vector and always sends feedback. It takes the server from the static
 * MinecraftServer.func_71276_C() rather than from any world.
 */
package dorsalor.command.sender;

import net.minecraft.entity.Entity;
import net.minecraft.network.rcon.RConConsoleSource;
import net.minecraft.server.MinecraftServer;

public class AdvancedSenderRCon extends AdvancedSender {
	public final RConConsoleSource rCon;

	public AdvancedSenderRCon(final RConConsoleSource sender) {
		super(sender);
		this.rCon = sender;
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
		return true;
	}

	@Override
	public MinecraftServer getServer() {
		return MinecraftServer.func_71276_C();
	}
}
