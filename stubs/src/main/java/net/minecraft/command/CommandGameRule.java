// Stand-in for the host: /gamerule lists the rules, shows one or sets one.
package net.minecraft.command;

import net.minecraft.server.*;
import net.minecraft.util.*;
import net.minecraft.world.*;

public class CommandGameRule extends HostCommand {
    public CommandGameRule() {
        super("gamerule", 2);
    }

    public void func_71515_b(ICommandSender sender, String[] args) {
        GameRules rules = MinecraftServer.func_71276_C().func_71218_a(0).func_82736_K();
        if (args.length > 1) {
            rules.func_82764_b(args[0], args[1]);
            func_152373_a(sender, this, "commands.gamerule.success");
        } else if (args.length > 0 && !rules.func_82765_e(args[0])) {
            throw new CommandException("commands.gamerule.norule", args[0]);
        } else {
            sender.func_145747_a(new ChatComponentText(args.length == 0 ? func_71527_a(rules.func_82763_b()) : args[0] + " = " + rules.func_82767_a(args[0])));
        }
    }
}
