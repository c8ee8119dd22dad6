// Stand-in for the host: /time set <value|day|night> and /time add <value>.
package net.minecraft.command;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

public class CommandTime extends CommandBase {
    public String func_71517_b() {
        return "time";
    }

    public int func_82362_a() {
        return 2;
    }

    public String func_71518_a(ICommandSender sender) {
        return "commands.time.usage";
    }

    public void func_71515_b(ICommandSender sender, String[] args) {
        // The other dimensions share the overworld's level data, so its clock is everyone's.
        World world = MinecraftServer.func_71276_C().field_71305_c[0];
        if (args.length > 1 && args[0].equals("set")) {
            int time = args[1].equals("day") ? 1000 : args[1].equals("night") ? 13000 : func_71528_a(sender, args[1], 0);
            world.func_72877_b(time);
            func_152373_a(sender, this, "commands.time.set", time);
        } else if (args.length > 1 && args[0].equals("add")) {
            int time = func_71528_a(sender, args[1], 0);
            world.func_72877_b(world.func_72820_D() + time);
            func_152373_a(sender, this, "commands.time.added", time);
        } else {
            throw new WrongUsageException("commands.time.usage");
        }
    }
}
