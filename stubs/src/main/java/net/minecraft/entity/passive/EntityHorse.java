// Stand-in for the host: a horse, which can carry a chest.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLiving;
import net.minecraft.inventory.AnimalChest;
import net.minecraft.world.World;

public class EntityHorse extends EntityLiving {
    // Slot 0 saddle, 1 armour, 2.. the chest when chested.
    public AnimalChest field_110296_bG = new AnimalChest("HorseChest", 2);

    public EntityHorse(World world) {
        super(world);
    }

    // A horse (not a donkey or mule) wears armour.
    public boolean func_110259_cr() {
        return true;
    }

    // The chest grows or shrinks with its contents kept.
    public void func_110207_m(boolean chested) {
        AnimalChest old = field_110296_bG;
        field_110296_bG = new AnimalChest("HorseChest", chested ? 17 : 2);
        for (int i = 0; i < 2; i++) {
            field_110296_bG.func_70299_a(i, old.func_70301_a(i));
        }
    }
}
