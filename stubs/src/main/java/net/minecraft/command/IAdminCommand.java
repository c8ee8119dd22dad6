// Stand-in for the host: tells operators what a command did.
package net.minecraft.command;

public interface IAdminCommand {
    void func_152372_a(ICommandSender sender, ICommand command, int flags, String key, Object... args);
}
