package dorsalor.command.commands;

import dorsalor.command.FutureCommandBase;
import dorsalor.command.sender.IAdvancedSender;
import dorsalor.util.BackportUtil;

import net.minecraft.command.CommandException;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.MathHelper;

// /tp [target] destination and /tp [target] x y z [yaw pitch]; "~" is relative to the target.
public class CommandTP extends FutureCommandBase {

    @Override
    public String func_71517_b() {
        return "tp";
    }

    @Override
    public void execute(MinecraftServer server, IAdvancedSender sender, String[] args) throws CommandException {
        if (args.length < 1 || args.length > 6) {
            throw new WrongUsageException(getUsage(sender));
        }
        // An even count starts with the target; otherwise the sender moves.
        int i = args.length % 2 == 0 ? 1 : 0;
        Entity entity = i == 1 ? getEntity(server, sender, args[0]) : getCommandSenderAsPlayer(sender);
        if (args.length - i == 1) {
            Entity destination = getEntity(server, sender, args[i]);
            if (destination.field_70170_p != entity.field_70170_p) {
                throw new CommandException("dorsalor.commands.tp.notSameDimension");
            }
            move(entity, destination.field_70165_t, destination.field_70163_u, destination.field_70161_v, destination.field_70177_z, destination.field_70125_A);
            notifyCommandListener(sender, this, "dorsalor.commands.tp.success", entity.func_70005_c_(), destination.func_70005_c_());
            return;
        }
        double x = parseDouble(entity.field_70165_t, args[i++], true);
        double y = parseDouble(entity.field_70163_u, args[i++], false);
        double z = parseDouble(entity.field_70161_v, args[i++], true);
        double yaw = parseDouble(entity.field_70177_z, args.length > i ? args[i++] : "~", false);
        move(entity, x, y, z, (float) yaw, (float) parseDouble(entity.field_70125_A, args.length > i ? args[i] : "~", false));
        notifyCommandListener(sender, this, "dorsalor.commands.tp.success.coordinates", entity.func_70005_c_(), x, y, z);
    }

    private static void move(Entity entity, double x, double y, double z, float yaw, float pitch) {
        entity.func_70078_a(null);
        if (entity instanceof EntityPlayerMP) {
            ((EntityPlayerMP) entity).field_71135_a.func_147364_a(x, y, z, yaw, pitch);
        } else {
            entity.func_70012_b(x, y, z, BackportUtil.wrapDegrees(yaw), MathHelper.func_76131_a(BackportUtil.wrapDegrees(pitch), -90.0F, 90.0F));
        }
    }

    @Override
    public boolean isEntityIndex(String[] args, int index) {
        return index == 0;
    }
}
