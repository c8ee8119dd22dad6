package dorsalor.command.commands;

import dorsalor.command.FutureCommandBase;
import dorsalor.command.sender.IAdvancedSender;

import java.util.Collections;
import java.util.List;

import net.minecraft.command.CommandException;
import net.minecraft.command.WrongUsageException;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

/**
 * /time set day|night|value, add value, query daytime|gametime|day.
 */
public class CommandTime extends FutureCommandBase {

    @Override
    public String func_71517_b() {
        return "time";
    }

    @Override
    public int func_82362_a() {
        return 2;
    }

    @Override
    public String getUsage(IAdvancedSender sender) {
        return "dorsalor.commands.time.usage";
    }

    @Override
    public void execute(MinecraftServer server, IAdvancedSender sender, String[] args) throws CommandException {
        if (args.length == 2) {
            if (args[0].equals("set") || args[0].equals("add")) {
                boolean set = args[0].equals("set");
                int value = set && args[1].equals("day") ? 1000 : set && args[1].equals("night") ? 13000 : func_71528_a(sender, args[1], 0);
                // Every world of the server, as the host does.
                for (WorldServer world : server.field_71305_c) {
                    world.func_72877_b(set ? value : world.func_72820_D() + value);
                }
                notifyCommandListener(sender, this, set ? "dorsalor.commands.time.set" : "dorsalor.commands.time.added", value);
                return;
            }
            if (args[0].equals("query")) {
                World world = sender.func_130014_f_();
                long time = args[1].equals("daytime") ? world.func_72820_D() % 24000L : args[1].equals("gametime") ? world.func_82737_E() : args[1].equals("day") ? world.func_72820_D() / 24000L : -1L;
                if (time >= 0) {
                    notifyCommandListener(sender, this, "dorsalor.commands.time.query", (int) (time % Integer.MAX_VALUE));
                    return;
                }
            }
        }
        throw new WrongUsageException("dorsalor.commands.time.usage");
    }

    @Override
    public List<String> getTabCompletions(MinecraftServer server, IAdvancedSender sender, String[] args) {
        if (args.length == 1) {
            return func_71530_a(args, "set", "add", "query");
        }
        if (args.length == 2 && args[0].equals("set")) {
            return func_71530_a(args, "day", "night");
        }
        if (args.length == 2 && args[0].equals("query")) {
            return func_71530_a(args, "daytime", "gametime", "day");
        }
        return Collections.emptyList();
    }
}
