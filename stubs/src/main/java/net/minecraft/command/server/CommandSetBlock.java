// Stand-in for the host: /setblock <x> <y> <z> <block> [data] [replace|destroy|keep] (no data tag).
package net.minecraft.command.server;

import net.minecraft.block.Block;
import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class CommandSetBlock extends CommandBase {
    public String func_71517_b() {
        return "setblock";
    }

    public int func_82362_a() {
        return 2;
    }

    public String func_71518_a(ICommandSender sender) {
        return "commands.setblock.usage";
    }

    public void func_71515_b(ICommandSender sender, String[] args) {
        if (args.length < 4) {
            throw new WrongUsageException("commands.setblock.usage");
        }
        ChunkCoordinates pos = sender.func_82114_b();
        int x = MathHelper.func_76128_c(func_110666_a(sender, pos.field_71574_a, args[0]));
        int y = MathHelper.func_76128_c(func_110666_a(sender, pos.field_71572_b, args[1]));
        int z = MathHelper.func_76128_c(func_110666_a(sender, pos.field_71573_c, args[2]));
        Block block = func_147180_g(sender, args[3]);
        int meta = args.length > 4 ? func_71532_a(sender, args[4], 0, 15) : 0;
        World world = sender.func_130014_f_();
        if (!world.func_72899_e(x, y, z)) {
            throw new CommandException("commands.setblock.outOfWorld");
        }
        String mode = args.length > 5 ? args[5] : "replace";
        if (mode.equals("destroy")) {
            world.func_147480_a(x, y, z, true);
        } else if (mode.equals("keep") && !world.func_147437_c(x, y, z)) {
            throw new CommandException("commands.setblock.noChange");
        }
        if (!world.func_147465_d(x, y, z, block, meta, 3)) {
            throw new CommandException("commands.setblock.noChange");
        }
        func_152373_a(sender, this, "commands.setblock.success");
    }
}
