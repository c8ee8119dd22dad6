// Stand-in for the host: /testfor <player>.
package net.minecraft.command.server;

import net.minecraft.command.*;

public class CommandTestFor extends HostCommand {
    public CommandTestFor() {
        super("testfor");
    }

    public void func_71515_b(ICommandSender s, String[] args) {
        check(args.length == 1);
        func_82359_c(s, args[0]);
    }
}
