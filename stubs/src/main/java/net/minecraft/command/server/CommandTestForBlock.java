// Stand-in for the host: /testforblock <x> <y> <z> <block> [data] (no data tag).
package net.minecraft.command.server;

import net.minecraft.block.Block;
import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class CommandTestForBlock extends CommandBase {
    public String func_71517_b() {
        return "testforblock";
    }

    public int func_82362_a() {
        return 2;
    }

    public String func_71518_a(ICommandSender sender) {
        return "commands.testforblock.usage";
    }

    public void func_71515_b(ICommandSender sender, String[] args) {
        if (args.length < 4) {
            throw new WrongUsageException("commands.testforblock.usage");
        }
        ChunkCoordinates pos = sender.func_82114_b();
        int x = MathHelper.func_76128_c(func_110666_a(sender, pos.field_71574_a, args[0]));
        int y = MathHelper.func_76128_c(func_110666_a(sender, pos.field_71572_b, args[1]));
        int z = MathHelper.func_76128_c(func_110666_a(sender, pos.field_71573_c, args[2]));
        Block block = func_147180_g(sender, args[3]);
        int meta = args.length > 4 ? func_71532_a(sender, args[4], -1, 15) : -1;
        World world = sender.func_130014_f_();
        if (!world.func_72899_e(x, y, z)) {
            throw new CommandException("commands.testforblock.outOfWorld");
        }
        Block found = world.func_147439_a(x, y, z);
        if (found != block) {
            throw new CommandException("commands.testforblock.failed.tile", x, y, z, Block.field_149771_c.func_148750_c(found), Block.field_149771_c.func_148750_c(block));
        }
        if (meta > -1 && world.func_72805_g(x, y, z) != meta) {
            throw new CommandException("commands.testforblock.failed.data", x, y, z, world.func_72805_g(x, y, z), meta);
        }
        sender.func_145747_a(new ChatComponentTranslation("commands.testforblock.success", x, y, z));
    }
}
