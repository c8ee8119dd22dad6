// Stand-in for the host: the command table; runs a line and reports failures to the sender in red.
package net.minecraft.command;

import java.util.*;

import net.minecraft.util.*;

public class CommandHandler implements ICommandManager {
    private final Map commands = new HashMap();

    // 1 when the command ran without failing, else 0.
    public int func_71556_a(ICommandSender sender, String line) {
        line = line.trim();
        String[] args = (line.startsWith("/") ? line.substring(1) : line).split(" ");
        ICommand command = (ICommand) commands.get(args[0]);
        ChatComponentTranslation error;
        try {
            if (command == null || !command.func_71519_b(sender)) {
                throw new CommandException(command == null ? "commands.generic.notFound" : "commands.generic.permission");
            }
            command.func_71515_b(sender, Arrays.copyOfRange(args, 1, args.length));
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
        commands.put(command.func_71517_b(), command);
        return command;
    }

    public Map func_71555_a() {
        return commands;
    }
}
