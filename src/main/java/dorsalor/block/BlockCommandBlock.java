package dorsalor.block;

import dorsalor.Main;
import dorsalor.init.Blocks;
import dorsalor.networking.client.PacketActivate;
import dorsalor.tileentity.TileEntityCommandBlock;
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

/**
 * Impulse, repeating and chain command blocks; the tile's mode comes from which of them it is.
 * Metadata: facing in the low three bits, conditional in bit 8.
 */
public class BlockCommandBlock extends BlockContainer {
    private final MapColor mapColor;

    public BlockCommandBlock(MapColor mapColor, String name) {
        super(Material.field_151573_f);
        this.mapColor = mapColor;
        this.func_149722_s();
        this.func_149752_b(6000000.0F);
        this.func_149658_d("dorsalor:" + name);
    }

    public MapColor func_149728_f(int meta) {
        return this.mapColor;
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
        int facing;
        if (placer.field_70125_A > 45.0F) {
            facing = 1;
        } else if (placer.field_70125_A < -45.0F) {
            facing = 0;
        } else {
            facing = new int[] {2, 5, 3, 4}[MathHelper.func_76128_c(placer.field_70177_z * 4.0F / 360.0F + 0.5D) & 3];
        }
        world.func_72921_c(x, y, z, world.func_72805_g(x, y, z) & 8 | facing, 2);
    }

    public void func_149695_a(World world, int x, int y, int z, Block neighbor) {
        TileEntity te = world.func_147438_o(x, y, z);
        if (te instanceof TileEntityCommandBlock) {
            TileEntityCommandBlock tile = (TileEntityCommandBlock) te;
            boolean powered = world.func_72864_z(x, y, z);
            // Auto blocks run by themselves and chain blocks only from their chain, so only the rest start on a rising edge.
            if (powered && !tile.isPowered() && !tile.isAuto() && tile.getMode() != TileEntityCommandBlock.Mode.SEQUENCE) {
                world.func_147464_a(x, y, z, this, this.func_149738_a(world));
            }
            tile.setPowered(powered);
        }
    }

    public void func_149674_a(World world, int x, int y, int z, Random random) {
        TileEntity te = world.func_147438_o(x, y, z);
        if (te instanceof TileEntityCommandBlock) {
            TileEntityCommandBlock tile = (TileEntityCommandBlock) te;
            TileEntityCommandBlock.Mode mode = tile.getMode();
            if (mode != TileEntityCommandBlock.Mode.SEQUENCE && (tile.isPowered() || tile.isAuto())) {
                if (run(world, x, y, z, tile)) {
                    this.executeChain(world, x, y, z);
                }
                if (mode == TileEntityCommandBlock.Mode.AUTO) {
                    world.func_147464_a(x, y, z, this, this.func_149738_a(world));
                }
            }
        }
    }

    /**
     * Runs the chain blocks that the block at x, y, z points into, each while powered or auto.
     */
    private void executeChain(World world, int x, int y, int z) {
        int max = GameRuleHelper.getGameruleIntBounded(world.func_82736_K(), "maxCommandChainLength", 65536, 0, 65536);
        for (int i = 0; i < max; i++) {
            ForgeDirection facing = ForgeDirection.getOrientation(world.func_72805_g(x, y, z) & 7);
            x += facing.offsetX;
            y += facing.offsetY;
            z += facing.offsetZ;
            TileEntity te = world.func_147438_o(x, y, z);
            // A facing of 6 or 7 points nowhere; without this check the block would chain into itself.
            if (facing == ForgeDirection.UNKNOWN || world.func_147439_a(x, y, z) != Blocks.chain_command_block || !(te instanceof TileEntityCommandBlock)) {
                break;
            }
            TileEntityCommandBlock tile = (TileEntityCommandBlock) te;
            if (tile.isPowered() || tile.isAuto()) {
                run(world, x, y, z, tile);
            }
        }
    }

    /**
     * Runs the tile's command if its condition holds, otherwise clears its success count.
     */
    private static boolean run(World world, int x, int y, int z, TileEntityCommandBlock tile) {
        boolean met = tile.setConditionMet();
        if (met) {
            tile.getCommandBlockLogic().func_145755_a(world);
        } else {
            tile.getCommandBlockLogic().setSuccessCount(0);
        }
        tile.func_70296_d();
        world.func_147453_f(x, y, z, world.func_147439_a(x, y, z));
        return met;
    }

    public boolean func_149740_M() {
        return true;
    }

    public int func_149736_g(World world, int x, int y, int z, int side) {
        TileEntity te = world.func_147438_o(x, y, z);
        return te instanceof TileEntityCommandBlock ? ((TileEntityCommandBlock) te).getCommandBlockLogic().func_145760_g() : 0;
    }

    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        TileEntity te = world.func_147438_o(x, y, z);
        if (!world.field_72995_K && te instanceof TileEntityCommandBlock && player.field_71075_bZ.field_75098_d && player.func_70003_b(2, "")) {
            // The tile's data goes out with the block update, so the editor shows the current values.
            ((TileEntityCommandBlock) te).setSendToClient(true);
            world.func_147471_g(x, y, z);
            Main.NETWORK.sendTo(new PacketActivate(x, y, z), (EntityPlayerMP) player);
        }
        return true;
    }
}
