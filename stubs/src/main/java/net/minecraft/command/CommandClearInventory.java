// Stand-in for the host: /clear [player] takes every item.
package net.minecraft.command;

import net.minecraft.entity.player.*;

public class CommandClearInventory extends HostCommand {
    public CommandClearInventory() {
        super("clear", 2);
    }

    public void func_71515_b(ICommandSender sender, String[] args) {
        EntityPlayerMP player = args.length == 0 ? func_71521_c(sender) : func_82359_c(sender, args[0]);
        int count = player.field_71071_by.func_146027_a(null, -1);
        if (count == 0) {
            throw new CommandException("commands.clear.failure", player.func_70005_c_());
        }
        func_152373_a(sender, this, "commands.clear.success", player.func_70005_c_(), count);
    }
}
