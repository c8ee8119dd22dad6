// Stand-in for the host: /kill, which kills the sender.
package net.minecraft.command;

import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.DamageSource;

public class CommandKill extends CommandBase {
    public String func_71517_b() {
        return "kill";
    }

    public int func_82362_a() {
        return 0;
    }

    public String func_71518_a(ICommandSender sender) {
        return "commands.kill.usage";
    }

    public void func_71515_b(ICommandSender sender, String[] args) {
        func_71521_c(sender).func_70097_a(DamageSource.field_76380_i, Float.MAX_VALUE);
        sender.func_145747_a(new ChatComponentTranslation("commands.kill.success"));
    }
}
