/*
 * Extends ICommandSender with a position vector, an optional entity and server, a feedback flag,
 * and access to the underlying sender. The sender adapters in this package implement it.
 */
package dorsalor.command.sender;

import javax.annotation.Nullable;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;

public interface IAdvancedSender extends ICommandSender {
	double[] getPositionVector();
	@Nullable
	Entity getCommandSenderEntity();
	boolean sendCommandFeedback();
	@Nullable
	MinecraftServer getServer();
	ICommandSender getCommandSender();
}
