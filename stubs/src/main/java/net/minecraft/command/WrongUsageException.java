// Stand-in for the host: a kind of command failure.
package net.minecraft.command;

public class WrongUsageException extends CommandException {
    public WrongUsageException(String key, Object... args) {
        super(key, args);
    }
}
