// Stand-in for the host: the kind of harm an entity takes.
package net.minecraft.util;

public class DamageSource {
    public static DamageSource field_76380_i = new DamageSource("outOfWorld").func_76359_i();
    public static DamageSource field_76368_d = new DamageSource("inWall");
    private boolean canHarmInCreative;

    protected DamageSource(String type) {
    }

    protected DamageSource func_76359_i() {
        canHarmInCreative = true;
        return this;
    }

    public boolean func_76357_e() {
        return canHarmInCreative;
    }
}
