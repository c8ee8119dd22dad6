// Stand-in for the host: /gamerule lists the rules, shows one, or sets one.
package net.minecraft.command;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.GameRules;

public class CommandGameRule extends CommandBase {
    public String func_71517_b() {
        return "gamerule";
    }

    public int func_82362_a() {
        return 2;
    }

    public String func_71518_a(ICommandSender sender) {
        return "commands.gamerule.usage";
    }

    public void func_71515_b(ICommandSender sender, String[] args) {
        GameRules rules = MinecraftServer.func_71276_C().func_71218_a(0).func_82736_K();
        if (args.length == 0) {
            sender.func_145747_a(new ChatComponentText(func_71527_a(rules.func_82763_b())));
        } else if (args.length == 1) {
            if (!rules.func_82765_e(args[0])) {
                throw new CommandException("commands.gamerule.norule", args[0]);
            }
            sender.func_145747_a(new ChatComponentText(args[0] + " = " + rules.func_82767_a(args[0])));
        } else {
            rules.func_82764_b(args[0], func_82360_a(sender, args, 1));
            func_152373_a(sender, this, "commands.gamerule.success");
        }
    }
}
