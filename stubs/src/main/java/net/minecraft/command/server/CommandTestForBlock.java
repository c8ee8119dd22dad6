// Stand-in for the host: /testforblock <x> <y> <z> <block>.
package net.minecraft.command.server;

import net.minecraft.block.*;
import net.minecraft.command.*;

public class CommandTestForBlock extends HostCommand {
    public CommandTestForBlock() {
        super("testforblock");
    }

    public void func_71515_b(ICommandSender s, String[] args) {
        check(args.length > 3);
        int[] p = pos(s, args);
        Block b = s.func_130014_f_().func_147439_a(p[0], p[1], p[2]);
        // Only the block itself is compared; the metadata and data-tag arguments the game's
        // command checks are ignored.
        if (b != func_147180_g(s, args[3])) {
            throw new CommandException("commands.testforblock.failed.tile", p[0], p[1], p[2], Block.field_149771_c.func_148750_c(b), args[3]);
        }
        done(s, "commands.testforblock.success", p[0], p[1], p[2]);
    }
}
