// Stand-in for the host: /time set|add <value>.
package net.minecraft.command;

import net.minecraft.server.*;
import net.minecraft.world.*;

public class CommandTime extends HostCommand {
    public CommandTime() {
        super("time");
    }

    public void func_71515_b(ICommandSender s, String[] args) {
        check(args.length > 1 && args[0].matches("set|add"));
        // The Nether shares the overworld's level data.
        World w = MinecraftServer.func_71276_C().func_71218_a(0);
        int time = func_71528_a(s, args[1], 0);
        boolean add = args[0].equals("add");
        w.func_72877_b(add ? w.func_72820_D() + time : time);
        done(s, add ? "commands.time.added" : "commands.time.set", time);
    }
}
