// Stand-in for the host: /time set|add <value>.
package net.minecraft.command;

import net.minecraft.server.*;
import net.minecraft.world.*;

public class CommandTime extends HostCommand {
    public CommandTime() {
        super("time", 2);
    }

    public void func_71515_b(ICommandSender sender, String[] args) {
        check(args.length > 1 && args[0].matches("set|add"));
        // The Nether shares the overworld's level data.
        World world = MinecraftServer.func_71276_C().func_71218_a(0);
        int time = func_71528_a(sender, args[1], 0);
        boolean add = args[0].equals("add");
        world.func_72877_b(add ? world.func_72820_D() + time : time);
        func_152373_a(sender, this, add ? "commands.time.added" : "commands.time.set", time);
    }
}
