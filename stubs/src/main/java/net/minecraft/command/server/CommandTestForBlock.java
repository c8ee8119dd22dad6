// Stand-in for the host: /testforblock <x> <y> <z> <block> [data].
package net.minecraft.command.server;

import net.minecraft.block.*;
import net.minecraft.command.*;
import net.minecraft.world.*;

public class CommandTestForBlock extends HostCommand {
    public CommandTestForBlock() {
        super("testforblock", 2);
    }

    public void func_71515_b(ICommandSender sender, String[] args) {
        check(args.length > 3);
        int[] p = pos(sender, args);
        World world = sender.func_130014_f_();
        Block found = world.func_147439_a(p[0], p[1], p[2]);
        int data = world.func_72805_g(p[0], p[1], p[2]);
        if (found != func_147180_g(sender, args[3])) {
            throw new CommandException("commands.testforblock.failed.tile", p[0], p[1], p[2], Block.field_149771_c.func_148750_c(found), args[3]);
        } else if (args.length > 4 && data != func_71526_a(sender, args[4])) {
            throw new CommandException("commands.testforblock.failed.data", p[0], p[1], p[2], data, args[4]);
        }
        func_152373_a(sender, this, "commands.testforblock.success", p[0], p[1], p[2]);
    }
}
