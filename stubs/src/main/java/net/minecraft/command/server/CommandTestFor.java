// Stand-in for the host: /testfor <player> fails unless the player is there.
package net.minecraft.command.server;

import net.minecraft.command.*;

public class CommandTestFor extends HostCommand {
    public CommandTestFor() {
        super("testfor", 2);
    }

    public void func_71515_b(ICommandSender sender, String[] args) {
        check(args.length == 1);
        func_82359_c(sender, args[0]);
    }
}
