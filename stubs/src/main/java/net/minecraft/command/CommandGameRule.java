// Stand-in for the host: /gamerule <rule> [value].
package net.minecraft.command;

import net.minecraft.server.*;
import net.minecraft.util.*;
import net.minecraft.world.*;

public class CommandGameRule extends HostCommand {
    public CommandGameRule() {
        super("gamerule");
    }

    public void func_71515_b(ICommandSender s, String[] args) {
        // With no arguments the host lists the rules, but here that is a usage error.
        check(args.length > 0);
        GameRules rules = MinecraftServer.func_71276_C().func_71218_a(0).func_82736_K();
        if (!rules.func_82765_e(args[0])) {
            throw new CommandException("commands.gamerule.norule", args[0]);
        } else if (args.length > 1) {
            rules.func_82764_b(args[0], args[1]);
            done(s, "commands.gamerule.success");
        } else {
            s.func_145747_a(new ChatComponentText(args[0] + " = " + rules.func_82767_a(args[0])));
        }
    }
}
