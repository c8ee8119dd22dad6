// Stand-in for the host: /kill kills the sender.
package net.minecraft.command;

import net.minecraft.util.*;

public class CommandKill extends HostCommand {
    public CommandKill() {
        super("kill");
    }

    public int func_82362_a() {
        return 0;
    }

    public void func_71515_b(ICommandSender s, String[] args) {
        func_71521_c(s).func_70097_a(DamageSource.field_76380_i, Float.MAX_VALUE);
        // Vanilla replies to the sender directly, not through func_152374_a.
        done(s, "commands.kill.success");
    }
}
