// Stand-in for the host: an enchantment kind, with the table of all of them by id.
package net.minecraft.enchantment;

import net.minecraft.item.*;
import net.minecraft.util.*;

public class Enchantment {
    public static final Enchantment[] field_77331_b = new Enchantment[256];
    public final int field_77352_x;
    public EnumEnchantmentType field_77351_y;
    protected String field_77350_z;
    private final int maxLevel;
    // Enchantments of the same non-zero group exclude each other.
    private final int group;

    static {
        // id, name, type, maxLevel, group
        for (String entry : ("0 protect.all armor 4 1,1 protect.fire armor 4 1,2 protect.fall armor_feet 4 0,3 protect.explosion armor 4 1,"
                + "4 protect.projectile armor 4 1,5 oxygen armor_head 3 0,6 waterWorker armor_head 1 0,7 thorns armor_torso 3 0,"
                + "16 damage.all weapon 5 2,17 damage.undead weapon 5 2,18 damage.arthropods weapon 5 2,19 knockback weapon 2 0,20 fire weapon 2 0,"
                + "21 lootBonus weapon 3 0,32 digging digger 5 0,33 untouching digger 1 3,34 durability breakable 3 0,35 lootBonusDigger digger 3 3,"
                + "48 arrowDamage bow 5 0,49 arrowKnockback bow 2 0,50 arrowFire bow 1 0,51 arrowInfinite bow 1 0,"
                + "61 lootBonusFishing fishing_rod 3 0,62 fishingSpeed fishing_rod 3 0").split(",")) {
            String[] f = entry.split(" ");
            new Enchantment(Integer.parseInt(f[0]), f[1], EnumEnchantmentType.valueOf(f[2]), Integer.parseInt(f[3]), Integer.parseInt(f[4]));
        }
    }

    protected Enchantment(int id, String name, EnumEnchantmentType type, int maxLevel, int group) {
        field_77352_x = id;
        field_77350_z = name;
        field_77351_y = type;
        this.maxLevel = maxLevel;
        this.group = group;
        field_77331_b[id] = this;
    }

    public int func_77319_d() {
        return 1;
    }

    public int func_77325_b() {
        return maxLevel;
    }

    public boolean func_77326_a(Enchantment other) {
        return this != other && (group == 0 || group != other.group);
    }

    public boolean func_92089_a(ItemStack stack) {
        return field_77351_y.func_77557_a(stack.func_77973_b());
    }

    public String func_77316_c(int level) {
        return StatCollector.func_74838_a("enchantment." + field_77350_z) + " " + StatCollector.func_74838_a("enchantment.level." + level);
    }
}
