// Stand-in for the host: a potion effect on an entity, counted down in ticks.
package net.minecraft.potion;

import net.minecraft.entity.EntityLivingBase;

public class PotionEffect {
    private final int field_76462_a;
    private int field_76460_b;

    // The stand-in keeps no amplifier or ambient flag: nothing reads them.
    public PotionEffect(int id, int duration, int amplifier, boolean ambient) {
        field_76462_a = id;
        field_76460_b = duration;
    }

    public int func_76456_a() {
        return field_76462_a;
    }

    // One tick; false once it has run out.
    public boolean func_76455_a(EntityLivingBase entity) {
        return --field_76460_b > 0;
    }
}
