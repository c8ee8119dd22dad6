// Stand-in for the host: the enchantment kinds by id.
package net.minecraft.enchantment;

import net.minecraft.item.*;
import net.minecraft.util.*;

public class Enchantment {
    public static final Enchantment[] field_77331_b = new Enchantment[256];
    public final int field_77352_x;
    // id, name, type, max level, group (one non-zero group: exclusive)
    private final String[] columns;

    static {
        // Only these twenty ids are filled. The game also defines other enchantments, such as
        // those for digging tools, whose slots stay null here.
        for (String entry : ("0 protect.all armor 4 1,1 protect.fire armor 4 1,2 protect.fall armor_feet 4 0,3 protect.explosion armor 4 1,"
                + "4 protect.projectile armor 4 1,5 oxygen armor_head 3 0,6 waterWorker armor_head 1 0,16 damage.all weapon 5 2,"
                + "17 damage.undead weapon 5 2,18 damage.arthropods weapon 5 2,19 knockback weapon 2 0,20 fire weapon 2 0,21 lootBonus weapon 3 0,"
                + "34 durability breakable 3 0,48 arrowDamage bow 5 0,49 arrowKnockback bow 2 0,50 arrowFire bow 1 0,51 arrowInfinite bow 1 0,"
                + "61 lootBonusFishing fishing_rod 3 0,62 fishingSpeed fishing_rod 3 0").split(",")) {
            new Enchantment(entry.split(" "));
        }
    }

    private Enchantment(String[] columns) {
        this.columns = columns;
        field_77352_x = Integer.parseInt(columns[0]);
        field_77331_b[field_77352_x] = this;
    }

    public int func_77319_d() {
        return 1;
    }

    public int func_77325_b() {
        return Integer.parseInt(columns[3]);
    }

    public boolean func_77326_a(Enchantment other) {
        return this != other && (columns[4].equals("0") || !columns[4].equals(other.columns[4]));
    }

    public boolean func_92089_a(ItemStack stack) {
        return EnumEnchantmentType.valueOf(columns[2]).func_77557_a(stack.func_77973_b());
    }

    public String func_77316_c(int level) {
        return StatCollector.func_74838_a("enchantment." + columns[1]) + " " + StatCollector.func_74838_a("enchantment.level." + level);
    }
}
