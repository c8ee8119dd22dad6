// Stand-in for the host: a potion effect kind, with the table of all of them by id.
package net.minecraft.potion;

public class Potion {
    public static final Potion[] field_76425_a = new Potion[32];
    public final int field_76415_H;
    private final String field_76416_I;

    static {
        String[] names = ("moveSpeed moveSlowdown digSpeed digSlowDown damageBoost heal harm jump confusion regeneration resistance fireResistance"
                + " waterBreathing invisibility blindness nightVision hunger weakness poison wither healthBoost absorption saturation").split(" ");
        for (int i = 0; i < names.length; i++) {
            new Potion(i + 1, "potion." + names[i]);
        }
    }

    protected Potion(int id, String name) {
        field_76415_H = id;
        field_76416_I = name;
        field_76425_a[id] = this;
    }

    public String func_76393_a() {
        return field_76416_I;
    }

    public boolean func_76403_b() {
        return field_76415_H == 6 || field_76415_H == 7 || field_76415_H == 23;
    }
}
