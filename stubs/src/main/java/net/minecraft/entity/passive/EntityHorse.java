// Stand-in for the host: a horse, which can carry a chest.
package net.minecraft.entity.passive;

import net.minecraft.entity.*;
import net.minecraft.inventory.*;
import net.minecraft.world.*;

public class EntityHorse extends EntityLiving {
    public AnimalChest field_110296_bG = new AnimalChest("HorseChest", 2);

    public EntityHorse(World world) {
        super(world);
    }

    public boolean func_110259_cr() {
        return true;
    }

    public void func_110207_m(boolean chested) {
        AnimalChest old = field_110296_bG;
        field_110296_bG = new AnimalChest("HorseChest", chested ? 17 : 2);
        for (int i = 0; i < 2; i++) {
            field_110296_bG.func_70299_a(i, old.func_70301_a(i));
        }
    }
}
