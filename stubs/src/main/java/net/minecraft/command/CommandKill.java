// Stand-in for the host: /kill kills the sender.
package net.minecraft.command;

import net.minecraft.util.*;

public class CommandKill extends HostCommand {
    public CommandKill() {
        super("kill", 0);
    }

    public void func_71515_b(ICommandSender sender, String[] args) {
        func_71521_c(sender).func_70097_a(DamageSource.field_76380_i, Float.MAX_VALUE);
        func_152373_a(sender, this, "commands.kill.success");
    }
}
