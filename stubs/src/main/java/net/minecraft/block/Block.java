// Stand-in for the host: a kind of block, with the registry of all blocks.
package net.minecraft.block;

import java.util.*;

import net.minecraft.block.material.*;
import net.minecraft.entity.*;
import net.minecraft.entity.item.*;
import net.minecraft.entity.player.*;
import net.minecraft.item.*;
import net.minecraft.tileentity.*;
import net.minecraft.util.*;
import net.minecraft.world.*;

public class Block {
    public static final RegistryNamespaced field_149771_c = new RegistryNamespaced();
    protected final Material material;
    protected float hardness;
    private String name;

    public Block(Material material) {
        this.material = material;
    }

    // Stand-in only: the next free id, with its item.
    public static void registerBlock(String name, Block block) {
        field_149771_c.func_148756_a(field_149771_c.size(), name, block);
        Item.registerItemBlock(name, block);
    }

    public static int func_149682_b(Block block) {
        return field_149771_c.func_148757_b(block);
    }

    public static Block func_149729_e(int id) {
        return (Block) field_149771_c.func_148754_a(id);
    }

    public Block func_149663_c(String name) {
        this.name = name;
        return this;
    }

    public String func_149739_a() {
        return "tile." + name;
    }

    /**
     * The texture name is ignored in this stub and nothing is stored; the host's Block keeps it
     * for its icon.
     */
    public Block func_149658_d(String texture) {
        return this;
    }

    public Block func_149722_s() {
        hardness = -1;
        return this;
    }

    public float func_149712_f(World w, int x, int y, int z) {
        return hardness;
    }

    public Material func_149688_o() {
        return material;
    }

    public MapColor func_149728_f(int meta) {
        return material.func_151565_r();
    }

    public boolean func_149662_c() {
        return true;
    }

    /**
     * This stub leaves out the host's check that the block renders as a normal block, so only
     * opacity and power output decide here.
     */
    public boolean func_149721_r() {
        return material.func_76218_k() && !func_149744_f();
    }

    public int func_149645_b() {
        return 0;
    }

    public int func_149738_a(World w) {
        return 10;
    }

    public void func_149674_a(World w, int x, int y, int z, Random r) {
    }

    public void func_149695_a(World w, int x, int y, int z, Block b) {
    }

    public void func_149689_a(World w, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
    }

    public boolean func_149727_a(World w, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        return false;
    }

    public boolean func_149744_f() {
        return false;
    }

    public int func_149709_b(IBlockAccess w, int x, int y, int z, int side) {
        return 0;
    }

    public boolean func_149740_M() {
        return false;
    }

    public int func_149736_g(World w, int x, int y, int z, int side) {
        return 0;
    }

    public int func_149745_a(Random r) {
        return 1;
    }

    /**
     * Unlike the host, this drops the block itself at the centre even on the client side or when
     * the doTileDrops rule is off, and it ignores meta and fortune.
     */
    public void func_149697_b(World world, int x, int y, int z, int meta, int fortune) {
        if (func_149745_a(world.field_73012_v) > 0) {
            world.func_72838_d(new EntityItem(world, x + .5, y + .5, z + .5, new ItemStack(this)));
        }
    }

    public boolean hasTileEntity(int meta) {
        return this instanceof BlockContainer;
    }

    /**
     * A block that is not a BlockContainer throws a ClassCastException here, where the host's
     * Forge Block returns null.
     */
    public TileEntity createTileEntity(World world, int meta) {
        return ((BlockContainer) this).func_149915_a(world, meta);
    }
}
