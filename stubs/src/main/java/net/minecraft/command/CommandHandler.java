// Stand-in for the host: the command table; runs a line and reports failures to the sender in red.
package net.minecraft.command;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.EnumChatFormatting;

public class CommandHandler implements ICommandManager {
    private final Map<String, ICommand> commandMap = new HashMap<String, ICommand>();

    /**
     * Returns how many times the command ran without failing.
     */
    public int func_71556_a(ICommandSender sender, String line) {
        line = line.trim();
        if (line.startsWith("/")) {
            line = line.substring(1);
        }
        String[] parts = line.split(" ");
        String[] args = Arrays.copyOfRange(parts, 1, parts.length);
        ICommand command = commandMap.get(parts[0]);
        ChatComponentTranslation error;
        try {
            if (command == null) {
                throw new CommandNotFoundException("commands.generic.notFound");
            }
            if (!command.func_71519_b(sender)) {
                throw new CommandException("commands.generic.permission");
            }
            command.func_71515_b(sender, args);
            return 1;
        } catch (WrongUsageException e) {
            error = new ChatComponentTranslation("commands.generic.usage", new ChatComponentTranslation(e.getMessage(), e.func_74844_a()));
        } catch (CommandException e) {
            error = new ChatComponentTranslation(e.getMessage(), e.func_74844_a());
        } catch (Throwable t) {
            error = new ChatComponentTranslation("commands.generic.exception");
            t.printStackTrace();
        }
        error.func_150256_b().func_150238_a(EnumChatFormatting.RED);
        sender.func_145747_a(error);
        return 0;
    }

    public ICommand func_71560_a(ICommand command) {
        commandMap.put(command.func_71517_b(), command);
        return command;
    }

    public Map func_71555_a() {
        return commandMap;
    }
}
