package dorsalor.command.commands;

import dorsalor.command.FutureCommandBase;
import dorsalor.command.sender.IAdvancedSender;
import dorsalor.util.BackportUtil;

import net.minecraft.command.CommandException;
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
            throw wrongUsage(sender);
        }
        // An even count starts with the target; otherwise the sender moves.
        int i = 1 - args.length % 2;
        Entity entity = i == 1 ? getEntity(server, sender, args[0]) : getCommandSenderAsPlayer(sender);
        boolean coords = args.length - i > 1;
        Entity to = coords ? entity : getEntity(server, sender, args[i]);
        if (to.field_70170_p != entity.field_70170_p) {
            throw new CommandException(key("notSameDimension"));
        }
        double[] pos = {to.field_70165_t, to.field_70163_u, to.field_70161_v, to.field_70177_z, to.field_70125_A};
        for (int k = 0; coords && k < 5; k++) {
            pos[k] = parseDouble(pos[k], i < args.length ? args[i++] : "~", k == 0 || k == 2);
        }
        entity.func_70078_a(null);
        if (entity instanceof EntityPlayerMP) {
            ((EntityPlayerMP) entity).field_71135_a.func_147364_a(pos[0], pos[1], pos[2], (float) pos[3], (float) pos[4]);
        } else {
            entity.func_70012_b(pos[0], pos[1], pos[2], (float) BackportUtil.wrapDegrees(pos[3]), MathHelper.func_76131_a((float) BackportUtil.wrapDegrees(pos[4]), -90.0F, 90.0F));
        }
        if (coords) {
            notifyCommandListener(sender, this, "dorsalor.commands.teleport.success.coordinates", entity.func_70005_c_(), pos[0], pos[1], pos[2]);
        } else {
            notifyCommandListener(sender, this, key("success"), entity.func_70005_c_(), to.func_70005_c_());
        }
    }
}
