// Stand-in for the host: a mob, with a custom name.
package net.minecraft.entity;

import net.minecraft.nbt.*;
import net.minecraft.world.*;

public abstract class EntityLiving extends EntityLivingBase {
    /**
     * Only loading NBT sets this, as this stub has no setter for the name.
     */
    private String customName = "";

    public EntityLiving(World world) {
        super(world);
    }

    public String func_70005_c_() {
        return customName.isEmpty() ? super.func_70005_c_() : customName;
    }

    protected void func_70014_b(NBTTagCompound tag) {
        super.func_70014_b(tag);
        tag.func_74778_a("CustomName", customName);
    }

    protected void func_70037_a(NBTTagCompound tag) {
        super.func_70037_a(tag);
        customName = tag.func_74779_i("CustomName");
    }
}
