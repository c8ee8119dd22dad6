/*
 * Abstract base that adapts an existing ICommandSender to IAdvancedSender by forwarding the six
 * ICommandSender methods it overrides, unchanged, to the sender held in a final field. Subclasses
 * supply the remaining interface methods, such as getPositionVector, getServer and
 * sendCommandFeedback. getCommandSender hands back the wrapped object itself rather than this
 * adapter.
 */
package dorsalor.command.sender;

import net.minecraft.command.ICommandSender;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public abstract class AdvancedSender implements IAdvancedSender {
	public final ICommandSender sender;

	public AdvancedSender(final ICommandSender sender) {
		this.sender = sender;
	}

	@Override
	public String func_70005_c_() {
		return sender.func_70005_c_();
	}

	@Override
	public IChatComponent func_145748_c_() {
		return sender.func_145748_c_();
	}

	@Override
	public void func_145747_a(final IChatComponent component) {
		sender.func_145747_a(component);
	}

	@Override
	public boolean func_70003_b(final int permLevel, final String commandName) {
		return sender.func_70003_b(permLevel, commandName);
	}

	@Override
	public ChunkCoordinates func_82114_b() {
		return sender.func_82114_b();
	}

	@Override
	public World func_130014_f_() {
		return sender.func_130014_f_();
	}

	@Override
	public ICommandSender getCommandSender() {
		return sender;
	}
}
