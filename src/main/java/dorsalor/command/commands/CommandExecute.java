/*
 * Implements /execute: runs the command from args 4, or args 10 with detect, through the server's
 * command manager as the entity in args 0, placed at args 1-3 read relative to that entity. With
 * detect, the block in args 8 with data in args 9 must stand at args 5-7 first.
 */
package dorsalor.command.commands;

import dorsalor.command.FutureCommandBase;
import dorsalor.command.sender.CommandSenderWrapper;
import dorsalor.command.sender.IAdvancedSender;

import net.minecraft.command.CommandException;
import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChunkCoordinates;

public class CommandExecute extends FutureCommandBase {
    @Override
    public String func_71517_b() {
        return "execute";
    }

    @Override
    public void execute(MinecraftServer server, IAdvancedSender sender, String[] args) throws CommandException {
        boolean detect = args.length > 4 && args[4].equals("detect");
        // detect adds the block position, block and data to the base five arguments, so 11 are
        // needed.
        if (args.length < (detect ? 11 : 5)) {
            throw wrongUsage(sender);
        }
        Entity entity = getEntity(server, sender, args[0]);
        double[] pos = {parseDouble(entity.field_70165_t, args[1], false), parseDouble(entity.field_70163_u, args[2], false), parseDouble(entity.field_70161_v, args[3], false)};
        // Output shows only while commandBlockOutput is on.
        CommandSenderWrapper wrapper = CommandSenderWrapper.create(sender).withEntity(entity, pos)
                .withSendCommandFeedback(server.field_71305_c[0].func_82736_K().func_82766_b("commandBlockOutput"));
        if (detect) {
            // Read through the wrapper rather than the original sender, so relative coordinates
            // start from the wrapper's position.
            ChunkCoordinates at = parseBlockPos(wrapper, args, 5);
            int data = func_71532_a(sender, args[9], -1, 15);
            // Data -1 matches any metadata.
            if (entity.field_70170_p.func_147439_a(at.field_71574_a, at.field_71572_b, at.field_71573_c) != func_147180_g(sender, args[8])
                    || data >= 0 && entity.field_70170_p.func_72805_g(at.field_71574_a, at.field_71572_b, at.field_71573_c) != data) {
                throw new CommandException("dorsalor.commands.execute.failed", "detect", entity.func_70005_c_());
            }
        }
        String command = func_82360_a(sender, args, detect ? 10 : 4);
        // A result below 1 from the command manager is turned into a failure of this command too.
        if (server.func_71187_D().func_71556_a(wrapper, command) < 1) {
            throw new CommandException("dorsalor.commands.execute.failed", command, entity.func_70005_c_());
        }
    }
}
