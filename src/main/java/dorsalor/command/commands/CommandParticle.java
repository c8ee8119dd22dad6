/*
 * Implements /particle: builds one particle packet from the name, position, spread, speed and
 * count in args 0-8 and sends it to each player in the sender's world who is within range of that
 * position.
 */
package dorsalor.command.commands;

import dorsalor.command.FutureCommandBase;
import dorsalor.command.sender.IAdvancedSender;

import net.minecraft.command.CommandException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.play.server.S2APacketParticles;
import net.minecraft.server.MinecraftServer;

public class CommandParticle extends FutureCommandBase {

    @Override
    public String func_71517_b() {
        return "particle";
    }

    @Override
    public void execute(MinecraftServer server, IAdvancedSender sender, String[] args) throws CommandException {
        if (args.length < 8) {
            throw wrongUsage(sender);
        }
        double[] pos = sender.getPositionVector();
        float x = (float) parseDouble(pos[0], args[1], true);
        float y = (float) parseDouble(pos[1], args[2], false);
        float z = (float) parseDouble(pos[2], args[3], true);
        // The count must be at least 0 and defaults to 0.
        int count = args.length > 8 ? func_71528_a(sender, args[8], 0) : 0;
        // force widens the reach from 32 to 256 blocks.
        double range = args.length > 9 && args[9].equals("force") ? 256.0D : 32.0D;
        // Particle names are the host's own; the client draws nothing for an unknown one.
        S2APacketParticles packet = new S2APacketParticles(args[0], x, y, z, (float) func_82363_b(sender, args[4]), (float) func_82363_b(sender, args[5]),
                (float) func_82363_b(sender, args[6]), (float) func_110664_a(sender, args[7], 0.0D), count);
        for (Object o : sender.func_130014_f_().field_73010_i) {
            EntityPlayerMP player = (EntityPlayerMP) o;
            // Squared distance is compared with the squared range, so with the default range a
            // player counts up to 32 blocks away, 1024 squared.
            if (player.func_70092_e(x, y, z) <= range * range) {
                player.field_71135_a.func_147359_a(packet);
            }
        }
        // A count of 0 is reported as 1.
        notifyCommandListener(sender, this, key("success"), args[0], Math.max(count, 1));
    }
}
