// Stand-in for the host: a horse (type 0) or donkey/mule (1, 2), which can carry a chest.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLiving;
import net.minecraft.inventory.AnimalChest;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityHorse extends EntityLiving {
    // Slot 0 saddle, 1 armour, 2.. the chest when chested.
    public AnimalChest field_110296_bG = new AnimalChest("HorseChest", 2);
    private int type;
    private boolean chested;

    public EntityHorse(World world) {
        super(world);
        func_70105_a(1.4F, 1.6F);
    }

    public boolean func_110259_cr() {
        return type == 0;
    }

    // The chest grows or shrinks with its contents kept.
    public void func_110207_m(boolean chested) {
        this.chested = chested;
        AnimalChest old = field_110296_bG;
        field_110296_bG = new AnimalChest("HorseChest", chested ? 17 : 2);
        for (int i = 0; i < Math.min(old.func_70302_i_(), field_110296_bG.func_70302_i_()); i++) {
            field_110296_bG.func_70299_a(i, old.func_70301_a(i));
        }
    }

    protected void func_70014_b(NBTTagCompound tag) {
        super.func_70014_b(tag);
        tag.func_74768_a("Type", type);
        tag.func_74757_a("ChestedHorse", chested);
    }

    protected void func_70037_a(NBTTagCompound tag) {
        super.func_70037_a(tag);
        type = tag.func_74762_e("Type");
        func_110207_m(tag.func_74767_n("ChestedHorse"));
    }
}
