package dorsalor.command.commands;

import dorsalor.command.FutureCommandBase;
import dorsalor.command.sender.CommandSenderWrapper;
import dorsalor.command.sender.IAdvancedSender;
import dorsalor.util.BackportUtil;

import net.minecraft.block.Block;
import net.minecraft.command.CommandException;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.world.World;

/**
 * Runs a command as an entity at a position relative to it, optionally only where a block is detected.
 */
public class CommandExecute extends FutureCommandBase {

    @Override
    public String func_71517_b() {
        return "execute";
    }

    @Override
    public int func_82362_a() {
        return 2;
    }

    @Override
    public String getUsage(IAdvancedSender sender) {
        return "dorsalor.commands.execute.usage";
    }

    @Override
    public void execute(MinecraftServer server, IAdvancedSender sender, String[] args) throws CommandException {
        if (args.length < 5) {
            throw new WrongUsageException(getUsage(sender));
        }
        Entity entity = getEntity(server, sender, args[0]);
        double[] pos = {parseDouble(entity.field_70165_t, args[1], false), parseDouble(entity.field_70163_u, args[2], false), parseDouble(entity.field_70161_v, args[3], false)};
        int commandIndex = 4;

        if (args[4].equals("detect")) {
            if (args.length < 11) {
                throw new WrongUsageException(getUsage(sender));
            }
            ChunkCoordinates at = BackportUtil.makePos(parseDouble(pos[0], args[5], false), parseDouble(pos[1], args[6], false), parseDouble(pos[2], args[7], false));
            Block block = func_147180_g(sender, args[8]);
            int data = func_71532_a(sender, args[9], -1, 15);
            World world = entity.field_70170_p;
            // Data -1 accepts any metadata.
            if (world.func_147439_a(at.field_71574_a, at.field_71572_b, at.field_71573_c) != block
                    || data >= 0 && world.func_72805_g(at.field_71574_a, at.field_71572_b, at.field_71573_c) != data) {
                throw new CommandException("dorsalor.commands.execute.failed", "detect", entity.func_70005_c_());
            }
            commandIndex = 10;
        }

        String command = func_82360_a(sender, args, commandIndex);
        // The sender's permission stays; output is shown only while commandBlockOutput is on.
        CommandSenderWrapper wrapper = CommandSenderWrapper.create(sender).withEntity(entity, pos)
                .withSendCommandFeedback(server.field_71305_c[0].func_82736_K().func_82766_b("commandBlockOutput"));
        if (server.func_71187_D().func_71556_a(wrapper, command) < 1) {
            throw new CommandException("dorsalor.commands.execute.failed", command, entity.func_70005_c_());
        }
    }

    @Override
    public boolean isEntityIndex(String[] args, int index) {
        return index == 0;
    }
}
