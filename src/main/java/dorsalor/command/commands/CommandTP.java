package dorsalor.command.commands;

import dorsalor.command.FutureCommandBase;
import dorsalor.command.sender.IAdvancedSender;

import net.minecraft.command.CommandException;
import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;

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
        // The same move as /teleport; an entity destination is its own place, unchanged.
        double[] base = {to.field_70165_t, to.field_70163_u, to.field_70161_v, to.field_70177_z, to.field_70125_A};
        CoordinateArg[] pos = new CoordinateArg[5];
        for (int k = 0; k < 5; k++) {
            pos[k] = parseCoordinate(base[k], coords && i < args.length ? args[i++] : "~", k == 0 || k == 2);
        }
        CommandTeleport.doTeleport(entity, pos[0], pos[1], pos[2], pos[3], pos[4]);
        if (coords) {
            notifyCommandListener(sender, this, "dorsalor.commands.teleport.success.coordinates", entity.func_70005_c_(), pos[0].getResult(), pos[1].getResult(), pos[2].getResult());
        } else {
            notifyCommandListener(sender, this, key("success"), entity.func_70005_c_(), to.func_70005_c_());
        }
    }
}
