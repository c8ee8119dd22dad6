// Stand-in for the host: /summon <EntityName> [x] [y] [z] (no data tag).
package net.minecraft.command.server;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class CommandSummon extends CommandBase {
    public String func_71517_b() {
        return "summon";
    }

    public int func_82362_a() {
        return 2;
    }

    public String func_71518_a(ICommandSender sender) {
        return "commands.summon.usage";
    }

    public void func_71515_b(ICommandSender sender, String[] args) {
        if (args.length < 1) {
            throw new WrongUsageException("commands.summon.usage");
        }
        ChunkCoordinates pos = sender.func_82114_b();
        double x = pos.field_71574_a + 0.5D, y = pos.field_71572_b, z = pos.field_71573_c + 0.5D;
        if (args.length >= 4) {
            x = func_110666_a(sender, x, args[1]);
            y = func_110666_a(sender, y, args[2]);
            z = func_110666_a(sender, z, args[3]);
        }
        World world = sender.func_130014_f_();
        if (!world.func_72899_e(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z))) {
            throw new CommandException("commands.summon.outOfWorld");
        }
        // The bolt has no save name; it is summoned by this one.
        Entity entity = args[0].equals("LightningBolt") ? new EntityLightningBolt(world, x, y, z) : EntityList.func_75620_a(args[0], world);
        if (entity == null) {
            throw new CommandException("commands.summon.failed");
        }
        entity.func_70012_b(x, y, z, entity.field_70177_z, entity.field_70125_A);
        world.func_72838_d(entity);
        func_152373_a(sender, this, "commands.summon.success");
    }
}
