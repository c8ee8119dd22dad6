/*
 * Moves the entity named by the first argument to x, y and z coordinates parsed against the
 * sender's position, with optional yaw and pitch, and then reports the resulting coordinates.
 * execute checks the argument count, resolves the entity, builds a CoordinateArg for each value
 * and passes them to doTeleport, which picks a path by entity type. Only the first argument is
 * tab-completed or treated as an entity index.
 */
package dorsalor.command.commands;

import dorsalor.command.FutureCommandBase;
import dorsalor.command.sender.IAdvancedSender;
import dorsalor.util.BackportUtil;

import java.util.Collections;
import java.util.List;

import net.minecraft.command.CommandException;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.MathHelper;

public class CommandTeleport extends FutureCommandBase {

    @Override
    public String func_71517_b() {
        return "teleport";
    }

    @Override
    public int func_82362_a() {
        return 2;
    }

    @Override
    public String getUsage(IAdvancedSender sender) {
        return "dorsalor.commands.teleport.usage";
    }

    @Override
    public void execute(MinecraftServer server, IAdvancedSender sender, String[] args) throws CommandException {
        // Four arguments are required (entity, x, y and z); yaw and pitch in args[4] and args[5]
        // are optional.
        if (args.length < 4) {
            throw new WrongUsageException("dorsalor.commands.teleport.usage");
        }

        Entity entity = getEntity(server, sender, args[0]);

        // When field_70170_p is null, nothing is parsed or moved and no message is sent.
        if (entity.field_70170_p != null) {
            int limit = 4096;
            double[] position = sender.getPositionVector();
            int argIndex = 1;

            CoordinateArg coordX = parseCoordinate(position[0], args[argIndex++], true);
            // Y alone passes bounds of -4096 and 4096 and a false final flag, while x and z pass
            // true.
            CoordinateArg coordY = parseCoordinate(position[1], args[argIndex++], -limit, limit, false);
            CoordinateArg coordZ = parseCoordinate(position[2], args[argIndex++], true);
            // If the sender has no entity, the teleported entity itself becomes the base for given
            // yaw and pitch.
            Entity senderEntity = sender.getCommandSenderEntity() == null ? entity : sender.getCommandSenderEntity();

            // If args[4] exists, it is parsed against the sender entity's field_70177_z; otherwise
            // the literal "~" is parsed against the entity's own value. argIndex advances in both
            // cases, so pitch reads args[5].
            CoordinateArg coordYaw = parseCoordinate(args.length > argIndex ? senderEntity.field_70177_z : entity.field_70177_z, args.length > argIndex ? args[argIndex] : "~", false); argIndex++;
            CoordinateArg coordPitch = parseCoordinate(args.length > argIndex ? senderEntity.field_70125_A : entity.field_70125_A, args.length > argIndex ? args[argIndex] : "~", false);
            doTeleport(entity, coordX, coordY, coordZ, coordYaw, coordPitch);
            notifyCommandListener(sender, this, "dorsalor.commands.teleport.success.coordinates", entity.func_70005_c_(), coordX.getResult(), coordY.getResult(), coordZ.getResult());
        }
    }

    /**
     * Players call func_70078_a(null) and then field_71135_a.func_147364_a with unwrapped yaw and
     * pitch. Other entities get both angles through BackportUtil.wrapDegrees, and pitch is clamped
     * to -90..90, so a wrapped pitch of -120 becomes -90.
     */
    static void doTeleport(Entity teleportingEntity, CoordinateArg argX, CoordinateArg argY, CoordinateArg argZ, CoordinateArg argYaw, CoordinateArg argPitch) {
        if (teleportingEntity instanceof EntityPlayerMP) {
            teleportingEntity.func_70078_a(null);
            ((EntityPlayerMP) teleportingEntity).field_71135_a.func_147364_a(argX.getResult(), argY.getResult(), argZ.getResult(), (float)argYaw.getResult(), (float)argPitch.getResult());
        } else {
            float yaw = (float)BackportUtil.wrapDegrees(argYaw.getResult());
            float pitch = (float)BackportUtil.wrapDegrees(argPitch.getResult());
            pitch = MathHelper.func_76131_a(pitch, -90.0F, 90.0F);
            teleportingEntity.func_70012_b(argX.getResult(), argY.getResult(), argZ.getResult(), yaw, pitch);
        }

        // Entities that are not EntityLivingBase also get field_70181_x zeroed and field_70122_E
        // set true after the move.
        if (!(teleportingEntity instanceof EntityLivingBase)) {
            teleportingEntity.field_70181_x = 0.0D;
            teleportingEntity.field_70122_E = true;
        }
    }

    @Override
    public List<String> getTabCompletions(MinecraftServer server, IAdvancedSender sender, String[] args) {
        // Only the first argument is completed, from server.func_71213_z(); every later position
        // gets an empty list.
        if (args.length == 1) {
            return func_71530_a(args, server.func_71213_z());
        }
        return Collections.emptyList();
    }

    @Override
    public boolean isEntityIndex(String[] args, int index) {
        return index == 0;
    }
}
