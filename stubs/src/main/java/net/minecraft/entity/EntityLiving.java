// Stand-in for the host: a mob, with equipment and a custom name.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase {
    private final ItemStack[] field_82182_bS = new ItemStack[5];
    private String customName = "";

    public EntityLiving(World world) {
        super(world);
    }

    public ItemStack func_71124_b(int slot) {
        return field_82182_bS[slot];
    }

    public void func_70062_b(int slot, ItemStack stack) {
        field_82182_bS[slot] = stack;
    }

    public String func_70005_c_() {
        return customName.length() > 0 ? customName : super.func_70005_c_();
    }

    protected void func_70014_b(NBTTagCompound tag) {
        super.func_70014_b(tag);
        NBTTagList equipment = new NBTTagList();
        for (ItemStack stack : field_82182_bS) {
            equipment.func_74742_a(stack == null ? new NBTTagCompound() : stack.func_77955_b(new NBTTagCompound()));
        }
        tag.func_74782_a("Equipment", equipment);
        tag.func_74778_a("CustomName", customName);
    }

    protected void func_70037_a(NBTTagCompound tag) {
        super.func_70037_a(tag);
        if (tag.func_150297_b("Equipment", 9)) {
            NBTTagList equipment = tag.func_150295_c("Equipment", 10);
            for (int i = 0; i < field_82182_bS.length; i++) {
                field_82182_bS[i] = ItemStack.func_77949_a(equipment.func_150305_b(i));
            }
        }
        if (tag.func_150297_b("CustomName", 8)) {
            customName = tag.func_74779_i("CustomName");
        }
    }
}
