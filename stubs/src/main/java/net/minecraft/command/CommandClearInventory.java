// Stand-in for the host: /clear [player] takes all items.
package net.minecraft.command;

import net.minecraft.entity.player.*;

public class CommandClearInventory extends HostCommand {
    public CommandClearInventory() {
        super("clear");
    }

    public void func_71515_b(ICommandSender s, String[] args) {
        // Extra arguments are ignored here, whereas the host's /clear can also filter by item and
        // damage value.
        EntityPlayerMP p = args.length == 0 ? func_71521_c(s) : func_82359_c(s, args[0]);
        int count = p.field_71071_by.func_146027_a(null, -1);
        if (count == 0) {
            throw new CommandException("commands.clear.failure", p.func_70005_c_());
        }
        done(s, "commands.clear.success", p.func_70005_c_(), count);
    }
}
