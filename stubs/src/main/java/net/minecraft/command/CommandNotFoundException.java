// Stand-in for the host: a kind of command failure.
package net.minecraft.command;

public class CommandNotFoundException extends CommandException {
    public CommandNotFoundException(String key, Object... args) {
        super(key, args);
    }
}
