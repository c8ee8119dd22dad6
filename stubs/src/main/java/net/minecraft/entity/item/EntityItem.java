// Stand-in for the host: an item stack lying on the ground.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityItem extends Entity {
    private ItemStack stack;

    public EntityItem(World world) {
        super(world);
        func_70105_a(0.25F, 0.25F);
    }

    public EntityItem(World world, double x, double y, double z, ItemStack stack) {
        this(world);
        func_70107_b(x, y, z);
        this.stack = stack;
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        func_70106_y();
        return true;
    }

    protected void func_70014_b(NBTTagCompound tag) {
        tag.func_74782_a("Item", stack.func_77955_b(new NBTTagCompound()));
    }

    protected void func_70037_a(NBTTagCompound tag) {
        stack = ItemStack.func_77949_a(tag.func_74775_l("Item"));
        if (stack == null) {
            func_70106_y();
        }
    }
}
