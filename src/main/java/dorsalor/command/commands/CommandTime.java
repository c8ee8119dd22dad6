/*
 * Sets, adds to or queries the world time. set and add work out one time from the first world in
 * the server's array and write it to every world in that array. query reads the sender's own
 * world. Any other form is a usage error.
 */
package dorsalor.command.commands;

import dorsalor.command.FutureCommandBase;
import dorsalor.command.sender.IAdvancedSender;

import net.minecraft.command.CommandException;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class CommandTime extends FutureCommandBase {

    @Override
    public String func_71517_b() {
        return "time";
    }

    @Override
    public void execute(MinecraftServer server, IAdvancedSender sender, String[] args) throws CommandException {
        String value = args.length == 2 ? args[1] : "";
        if (args.length == 2 && (args[0].equals("set") || args[0].equals("add"))) {
            boolean set = args[0].equals("set");
            // day and night are accepted only for set, giving 1000 and 13000. Otherwise the value
            // must be a number of 0 or more.
            int amount = set && value.equals("day") ? 1000 : set && value.equals("night") ? 13000 : func_71528_a(sender, value, 0);
            // One new time for every world: a world may share its time with the overworld.
            long time = set ? amount : server.field_71305_c[0].func_72820_D() + amount;
            for (WorldServer world : server.field_71305_c) {
                world.func_72877_b(time);
            }
            notifyCommandListener(sender, this, key(args[0]), amount);
            return;
        }
        World world = sender.func_130014_f_();
        // -1 marks an unknown query name, so that case and a first argument other than query both
        // show the usage. A time of 30000 gives daytime 6000 and day 1.
        long time = value.equals("daytime") ? world.func_72820_D() % 24000L : value.equals("gametime") ? world.func_82737_E() : value.equals("day") ? world.func_72820_D() / 24000L : -1L;
        if (time < 0 || !args[0].equals("query")) {
            throw wrongUsage(sender);
        }
        // Taking the remainder by Integer.MAX_VALUE narrows the long to an int for the message.
        notifyCommandListener(sender, this, key("query"), (int) (time % Integer.MAX_VALUE));
    }
}
