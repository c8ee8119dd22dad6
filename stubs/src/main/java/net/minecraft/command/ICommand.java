// Stand-in for the host: a command.
package net.minecraft.command;

public interface ICommand {
    String func_71517_b();

    String func_71518_a(ICommandSender s);

    void func_71515_b(ICommandSender s, String[] args);

    boolean func_71519_b(ICommandSender s);
}
