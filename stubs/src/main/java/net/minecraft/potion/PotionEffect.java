// Stand-in for the host: a potion effect on an entity.
package net.minecraft.potion;

public class PotionEffect {
    private final int field_76462_a;

    public PotionEffect(int id, int duration, int amplifier, boolean ambient) {
        field_76462_a = id;
    }

    public int func_76456_a() {
        return field_76462_a;
    }
}
