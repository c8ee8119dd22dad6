// Stand-in for the host: /testfor <player> fails unless the player is there.
package net.minecraft.command.server;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;

public class CommandTestFor extends CommandBase {
    public String func_71517_b() {
        return "testfor";
    }

    public int func_82362_a() {
        return 2;
    }

    public String func_71518_a(ICommandSender sender) {
        return "commands.testfor.usage";
    }

    public void func_71515_b(ICommandSender sender, String[] args) {
        if (args.length != 1) {
            throw new WrongUsageException("commands.testfor.usage");
        }
        func_82359_c(sender, args[0]);
    }
}
