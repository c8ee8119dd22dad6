// Stand-in for the host: the command table; runs lines, failures in red.
package net.minecraft.command;

import java.util.*;

import net.minecraft.util.*;

public class CommandHandler implements ICommandManager {
    private final Map commands = new HashMap();

    // 1 when the command ran without failing, else 0.
    public int func_71556_a(ICommandSender s, String line) {
        String[] args = line.trim().replaceFirst("^/", "").split(" ");
        ICommand command = (ICommand) commands.get(args[0]);
        ChatComponentTranslation error;
        try {
            // The Forge event bus gets no CommandEvent here, and a player selector among the
            // arguments does not run the command once per match as it does in the host.
            if (command == null || !command.func_71519_b(s)) {
                throw new CommandException(command == null ? "commands.generic.notFound" : "commands.generic.permission");
            }
            command.func_71515_b(s, Arrays.copyOfRange(args, 1, args.length));
            return 1;
        } catch (CommandException e) {
            error = new ChatComponentTranslation(e.getMessage(), e.func_74844_a());
            if (e instanceof WrongUsageException) {
                error = new ChatComponentTranslation("commands.generic.usage", error);
            }
        } catch (Throwable t) {
            error = new ChatComponentTranslation("commands.generic.exception");
            t.printStackTrace();
        }
        error.func_150256_b().func_150238_a(EnumChatFormatting.RED);
        s.func_145747_a(error);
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
