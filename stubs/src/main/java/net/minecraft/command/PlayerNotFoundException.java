// Stand-in for the host: a kind of command failure.
package net.minecraft.command;

public class PlayerNotFoundException extends CommandException {
    public PlayerNotFoundException(String key, Object... args) {
        super(key, args);
    }
}
