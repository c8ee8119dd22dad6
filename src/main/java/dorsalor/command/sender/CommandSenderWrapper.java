/*
 * Layer over another IAdvancedSender that can override the position vector, block position,
 * permission ceiling, entity and feedback flag. Each unset field falls back to the entity when one
 * is set, or else to the delegate. Fields are final, so the with methods return this when nothing
 * would change and otherwise build a new wrapper. Permission and feedback can only be narrowed: a
 * lower level or a switch from true to false is stored, while a higher level or re-enabling is
 * ignored. The server always comes from the delegate.
 */
package dorsalor.command.sender;

import dorsalor.util.BackportUtil;

import java.util.Objects;

import javax.annotation.Nullable;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.IChatComponent;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class CommandSenderWrapper implements IAdvancedSender {
	private final IAdvancedSender delegate;
	@Nullable
	private final double[] positionVector;
	@Nullable
	private final ChunkCoordinates position;
	@Nullable
	private final Integer permissionLevel;
	@Nullable
	private final Entity entity;
	@Nullable
	private final Boolean sendCommandFeedback;

	public CommandSenderWrapper(final IAdvancedSender delegateIn, @Nullable final double[] positionVectorIn, @Nullable final ChunkCoordinates positionIn, @Nullable final Integer permissionLevelIn, @Nullable final Entity entityIn, @Nullable final Boolean sendCommandFeedbackIn) {
		this.delegate = delegateIn;
		this.positionVector = positionVectorIn;
		this.position = positionIn;
		this.permissionLevel = permissionLevelIn;
		this.entity = entityIn;
		this.sendCommandFeedback = sendCommandFeedbackIn;
	}

	public static CommandSenderWrapper create(final IAdvancedSender sender) {
		// Reuses an existing wrapper, so this factory never nests wrappers. Any other sender gets
		// a wrapper with every override unset.
		return sender instanceof CommandSenderWrapper ? (CommandSenderWrapper)sender:new CommandSenderWrapper(sender, null, null, null, null, null);
	}

	public CommandSenderWrapper withEntity(final Entity entityIn, final double[] positionVectorIn) {
		// Objects.equals on two arrays compares references, so a fresh array holding the same
		// numbers still builds a new wrapper. Whenever one is built, positionVectorIn needs at
		// least three entries, because makePos reads indices 0 to 2.
		return entity == entityIn && Objects.equals(positionVector, positionVectorIn) ? this:new CommandSenderWrapper(delegate, positionVectorIn, BackportUtil.makePos(positionVectorIn[0], positionVectorIn[1], positionVectorIn[2]), permissionLevel, entityIn, sendCommandFeedback);
	}

	public CommandSenderWrapper withPermissionLevel(final int level) {
		// With a ceiling of 2, withPermissionLevel(4) returns this and withPermissionLevel(0)
		// stores 0. With no ceiling, any level is stored.
		return permissionLevel == null || permissionLevel > level ? new CommandSenderWrapper(delegate, positionVector, position, level, entity, sendCommandFeedback):this;
	}

	public CommandSenderWrapper withSendCommandFeedback(final boolean sendCommandFeedbackIn) {
		// Only an unset flag or a change from true to false makes a new wrapper. Once the flag is
		// false, passing true returns this.
		return sendCommandFeedback == null || (sendCommandFeedback && !sendCommandFeedbackIn) ? new CommandSenderWrapper(delegate, positionVector, position, permissionLevel, entity, sendCommandFeedbackIn):this;
	}

	public CommandSenderWrapper computePositionVector() {
		// Stores the currently resolved vector and block position, so later reads return these
		// values instead of recomputing them. A wrapper that already has a vector returns itself,
		// even if its position is unset.
		return positionVector != null ? this:new CommandSenderWrapper(delegate, this.getPositionVector(), this.func_82114_b(), permissionLevel, entity, sendCommandFeedback);
	}

	public String func_70005_c_() {
		// A set entity overrides the delegate's name, and the next method builds plain text from
		// that same name.
		return entity != null ? entity.func_70005_c_():delegate.func_70005_c_();
	}

	public IChatComponent func_145748_c_() {
		return entity != null ? new ChatComponentText(entity.func_70005_c_()):delegate.func_145748_c_();
	}

	public void func_145747_a(IChatComponent component) {
		// Messages are dropped only when the override is false; when it is unset or true they pass
		// to the delegate.
		if (sendCommandFeedback == null || sendCommandFeedback.booleanValue()) {
			delegate.func_145747_a(component);
		}
	}

	public boolean func_70003_b(int permLevel, String commandName) {
		// The override acts as a ceiling. A request above it fails without consulting the
		// delegate, and one at or below it still needs the delegate to agree. For example, with a
		// ceiling of 2, level 3 returns false and level 2 asks the delegate.
		return permissionLevel == null || permissionLevel >= permLevel ? delegate.func_70003_b(permLevel, commandName):false;
	}

	public ChunkCoordinates func_82114_b() {
		if (position != null) {
			return position;
		} else {
			// Without a stored position, a set entity's three fields go through
			// MathHelper.func_76128_c, with 0.5 added to the middle one.
			return entity != null ? new ChunkCoordinates(MathHelper.func_76128_c(entity.field_70165_t), MathHelper.func_76128_c(entity.field_70163_u + 0.5D), MathHelper.func_76128_c(entity.field_70161_v)):delegate.func_82114_b();
		}
	}

	@Override
	public double[] getPositionVector() {
		if (positionVector != null) {
			return positionVector;
		}
		// The lookup order is the stored vector, then a new array from the entity's fields, then
		// the delegate.
		return entity != null ? new double[] {entity.field_70165_t, entity.field_70163_u, entity.field_70161_v}:delegate.getPositionVector();
	}

	public World func_130014_f_() {
		return entity != null ? entity.field_70170_p:delegate.func_130014_f_();
	}

	@Nullable
	public Entity getCommandSenderEntity() {
		return entity != null ? entity:delegate.getCommandSenderEntity();
	}

	public boolean sendCommandFeedback() {
		// Unlike func_145747_a, an unset override defers to the delegate's own flag here rather
		// than counting as enabled.
		return sendCommandFeedback != null ? sendCommandFeedback.booleanValue():delegate.sendCommandFeedback();
	}

	@Nullable
	public MinecraftServer getServer() {
		return delegate.getServer();
	}

	public ICommandSender getCommandSender() {
		// Returns the wrapper rather than the delegate, so the overrides stay in effect for
		// whoever receives it.
		return this;
	}
}
