// Stand-in for the host: the potion effect kinds by id.
package net.minecraft.potion;

public class Potion {
    public static final Potion[] field_76425_a = new Potion[32];
    private final String field_76416_I;

    static {
        // Only names are kept here; host potions also carry colour, icon and effectiveness.
        String[] names = ("moveSpeed moveSlowdown digSpeed digSlowDown damageBoost heal harm jump confusion regeneration resistance fireResistance"
                + " waterBreathing invisibility blindness nightVision hunger weakness poison wither healthBoost absorption saturation").split(" ");
        for (int i = 0; i < names.length; i++) {
            field_76425_a[i + 1] = new Potion("potion." + names[i]);
        }
    }

    protected Potion(String name) {
        field_76416_I = name;
    }

    public String func_76393_a() {
        return field_76416_I;
    }

    public boolean func_76403_b() {
        return field_76416_I.matches("potion\\.(heal|harm|saturation)");
    }
}
