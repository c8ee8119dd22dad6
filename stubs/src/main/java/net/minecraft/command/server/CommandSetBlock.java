// Stand-in for the host: /setblock <x> <y> <z> <block> [data].
package net.minecraft.command.server;

import net.minecraft.command.*;

public class CommandSetBlock extends HostCommand {
    public CommandSetBlock() {
        super("setblock");
    }

    public void func_71515_b(ICommandSender s, String[] args) {
        check(args.length > 3);
        int[] p = pos(s, args);
        // Mode and data-tag arguments after the metadata are ignored here.
        if (!s.func_130014_f_().func_147465_d(p[0], p[1], p[2], func_147180_g(s, args[3]), args.length > 4 ? func_71532_a(s, args[4], 0, 15) : 0, 3)) {
            throw new CommandException("commands.setblock.noChange");
        }
        done(s, "commands.setblock.success");
    }
}
