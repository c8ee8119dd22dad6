/*
 * Makes a plain Entity usable as an IAdvancedSender without any wrapped ICommandSender. The name
 * comes from the entity, and the display component is rebuilt as plain text from that name. Chat
 * messages sent to it are dropped, every permission check passes, and feedback is reported as off.
 * World, server and both position forms come from the entity's own fields.
 */
package dorsalor.command.sender;

import dorsalor.util.BackportUtil;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.IChatComponent;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class AdvancedSenderEntity implements IAdvancedSender {

	public final Entity entity;

	public AdvancedSenderEntity(final Entity sender) {
		this.entity = sender;
	}

	@Override
	public String func_70005_c_() {
		return entity.func_70005_c_();
	}

	@Override
	public IChatComponent func_145748_c_() {
		return new ChatComponentText(func_70005_c_());
	}

	@Override
	public void func_145747_a(final IChatComponent component) {
	}

	@Override
	public boolean func_70003_b(final int permLevel, final String commandName) {
		// Grants any level and any command name.
		return true;
	}

	@Override
	public ChunkCoordinates func_82114_b() {
		// Each of the entity's three fields passes through MathHelper.func_76128_c, with 0.5 added
		// to the middle one first.
		return new ChunkCoordinates(MathHelper.func_76128_c(entity.field_70165_t), MathHelper.func_76128_c(entity.field_70163_u + 0.5D), MathHelper.func_76128_c(entity.field_70161_v));
	}

	@Override
	public World func_130014_f_() {
		return entity.field_70170_p;
	}

	@Override
	public MinecraftServer getServer() {
		return BackportUtil.getServer(entity.field_70170_p);
	}

	@Override
	public double[] getPositionVector() {
		return new double[] {entity.field_70165_t, entity.field_70163_u, entity.field_70161_v};
	}

	@Override
	public Entity getCommandSenderEntity() {
		return entity;
	}

	@Override
	public boolean sendCommandFeedback() {
		return false;
	}

	@Override
	public ICommandSender getCommandSender() {
		// Returns the entity itself when it already implements ICommandSender, and this adapter
		// otherwise, so the result is never null.
		return entity instanceof ICommandSender ? (ICommandSender)entity:this;
	}
}
