/*
 * Places, triggers and runs command blocks. Placing one stores its facing in the metadata. A
 * neighbour change records the redstone state in the tile and, on a rising edge, schedules a tick.
 * The scheduled tick runs the block, then walks along the facings through any chain command blocks
 * and runs each one that is powered or auto. The tile holds the mode, the flags and the command
 * logic. A click from a creative player with level-2 rights sends the tile's data out and sends
 * that player a PacketActivate.
 */
package dorsalor.block;

import dorsalor.Main;
import dorsalor.init.Blocks;
import dorsalor.networking.client.PacketActivate;
import dorsalor.tileentity.TileEntityCommandBlock;
import dorsalor.tileentity.TileEntityCommandBlock.Mode;
import dorsalor.util.GameRuleHelper;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

// Impulse, repeating and chain command blocks (the tile's mode); meta: facing in bits 0-2, conditional in bit 8.
public class BlockCommandBlock extends BlockContainer {
    private final MapColor mapColor;

    public BlockCommandBlock(MapColor mapColor, String name) {
        super(Material.field_151573_f);
        this.mapColor = mapColor;
        func_149722_s();
        func_149658_d("dorsalor:" + name);
    }

    public MapColor func_149728_f(int meta) {
        return mapColor;
    }

    public TileEntity func_149915_a(World world, int meta) {
        return new TileEntityCommandBlock();
    }

    public int func_149745_a(Random random) {
        return 0;
    }

    public int func_149738_a(World world) {
        return 1;
    }

    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
        // The front faces the placer, as a piston's does.
        float pitch = placer.field_70125_A;
        // Looking down past 45 degrees gives 1 and looking up past -45 gives 0. Otherwise the yaw
        // picks a quarter: yaw 0 gives floor(0.5)=0 and so 2, yaw 90 gives 1 and so 5, and yaw 180
        // gives 3. The & 3 wraps negative yaws: yaw -90 gives floor(-0.5)=-1, and -1 & 3 = 3,
        // which maps to 4.
        world.func_72921_c(x, y, z, pitch > 45 ? 1 : pitch < -45 ? 0 : new int[] {2, 5, 3, 4}[MathHelper.func_76128_c(placer.field_70177_z / 90 + 0.5) & 3], 2);
    }

    public void func_149695_a(World world, int x, int y, int z, Block neighbor) {
        TileEntityCommandBlock tile = tile(world, x, y, z);
        boolean powered = world.func_72864_z(x, y, z);
        // Auto blocks run by themselves and chain blocks from their chain, so only the rest start on a rising edge.
        if (powered && !tile.isPowered() && !tile.isAuto() && tile.getMode() != Mode.SEQUENCE) {
            world.func_147464_a(x, y, z, this, 1);
        }
        // This is stored after the check, so a block that stays powered sees no new rising edge
        // and is not scheduled again.
        tile.setPowered(powered);
    }

    public void func_149674_a(World world, int x, int y, int z, Random random) {
        TileEntityCommandBlock tile = tile(world, x, y, z);
        Mode mode = tile.getMode();
        // Chain blocks never start a run here, and other blocks need either power or auto.
        if (mode == Mode.SEQUENCE || !tile.isPowered() && !tile.isAuto()) {
            return;
        }
        // AUTO mode schedules its next tick before it runs. It therefore keeps repeating for as
        // long as each tick finds it powered or auto.
        if (mode == Mode.AUTO) {
            world.func_147464_a(x, y, z, this, 1);
        }
        // The chain is followed only when this block's own condition was met.
        if (run(world, x, y, z, tile)) {
            // The walk takes at most max steps, a number read from the maxCommandChainLength game
            // rule through GameRuleHelper.
            int max = GameRuleHelper.getGameruleIntBounded(world.func_82736_K(), "maxCommandChainLength", 65536, 0, 65536);
            for (int i = 0; i < max; i++) {
                // Each step reads the facing of the block it now stands on, so a chain can turn.
                // For example, meta 5 steps one block toward +x.
                ForgeDirection facing = ForgeDirection.getOrientation(world.func_72805_g(x, y, z) & 7);
                x += facing.offsetX;
                y += facing.offsetY;
                z += facing.offsetZ;
                // Facings 6 and 7 point nowhere: the block would chain into itself.
                if (facing == ForgeDirection.UNKNOWN || world.func_147439_a(x, y, z) != Blocks.chain_command_block) {
                    break;
                }
                tile = tile(world, x, y, z);
                // A chain block that is neither powered nor auto is passed over without running,
                // and the walk goes on past it.
                if (tile.isPowered() || tile.isAuto()) {
                    run(world, x, y, z, tile);
                }
            }
        }
    }

    // Runs the command if the condition holds, else clears the success count that a conditional block after it reads.
    private static boolean run(World world, int x, int y, int z, TileEntityCommandBlock tile) {
        boolean met = tile.setConditionMet();
        if (met) {
            tile.getCommandBlockLogic().func_145755_a(world);
        } else {
            tile.getCommandBlockLogic().setSuccessCount(0);
        }
        // The tile is marked changed so the new success count is saved. Neighbours are then told
        // of the change, so a comparator reading func_149736_g picks up the new count.
        tile.func_70296_d();
        world.func_147453_f(x, y, z, tile.func_145838_q());
        return met;
    }

    private static TileEntityCommandBlock tile(World world, int x, int y, int z) {
        // The cast has no check. Callers only reach this at positions holding a command block,
        // whose tile comes from func_149915_a.
        return (TileEntityCommandBlock) world.func_147438_o(x, y, z);
    }

    public boolean func_149740_M() {
        return true;
    }

    public int func_149736_g(World world, int x, int y, int z, int side) {
        // Comparators read the logic's func_145760_g count, which run sets to 0 when the condition
        // is not met.
        return tile(world, x, y, z).getCommandBlockLogic().func_145760_g();
    }

    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        // This runs only on the server, and only for a player in creative mode who may use level-2
        // commands.
        if (!world.field_72995_K && player.field_71075_bZ.field_75098_d && player.func_70003_b(2, "")) {
            // The tile's data goes out with the block update, so the editor shows the current values.
            tile(world, x, y, z).setSendToClient(true);
            world.func_147471_g(x, y, z);
            Main.NETWORK.sendTo(new PacketActivate(x, y, z), (EntityPlayerMP) player);
        }
        // It returns true for every click, so the click is taken as used even when nothing opens.
        return true;
    }
}
