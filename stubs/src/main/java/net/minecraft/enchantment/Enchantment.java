// Stand-in for the host: an enchantment kind, with the table of all of them by id.
package net.minecraft.enchantment;

import net.minecraft.item.ItemStack;
import net.minecraft.util.StatCollector;

public class Enchantment {
    public static final Enchantment[] field_77331_b = new Enchantment[256];
    public final int field_77352_x;
    public EnumEnchantmentType field_77351_y;
    protected String field_77350_z;
    private final int maxLevel;
    // Enchantments of the same non-zero group exclude each other.
    private final int group;

    static {
        EnumEnchantmentType armor = EnumEnchantmentType.armor, weapon = EnumEnchantmentType.weapon, digger = EnumEnchantmentType.digger;
        EnumEnchantmentType bow = EnumEnchantmentType.bow, rod = EnumEnchantmentType.fishing_rod;
        new Enchantment(0, "protect.all", armor, 4, 1);
        new Enchantment(1, "protect.fire", armor, 4, 1);
        new Enchantment(2, "protect.fall", EnumEnchantmentType.armor_feet, 4, 0);
        new Enchantment(3, "protect.explosion", armor, 4, 1);
        new Enchantment(4, "protect.projectile", armor, 4, 1);
        new Enchantment(5, "oxygen", EnumEnchantmentType.armor_head, 3, 0);
        new Enchantment(6, "waterWorker", EnumEnchantmentType.armor_head, 1, 0);
        new Enchantment(7, "thorns", EnumEnchantmentType.armor_torso, 3, 0);
        new Enchantment(16, "damage.all", weapon, 5, 2);
        new Enchantment(17, "damage.undead", weapon, 5, 2);
        new Enchantment(18, "damage.arthropods", weapon, 5, 2);
        new Enchantment(19, "knockback", weapon, 2, 0);
        new Enchantment(20, "fire", weapon, 2, 0);
        new Enchantment(21, "lootBonus", weapon, 3, 0);
        new Enchantment(32, "digging", digger, 5, 0);
        new Enchantment(33, "untouching", digger, 1, 3);
        new Enchantment(34, "durability", EnumEnchantmentType.breakable, 3, 0);
        new Enchantment(35, "lootBonusDigger", digger, 3, 3);
        new Enchantment(48, "arrowDamage", bow, 5, 0);
        new Enchantment(49, "arrowKnockback", bow, 2, 0);
        new Enchantment(50, "arrowFire", bow, 1, 0);
        new Enchantment(51, "arrowInfinite", bow, 1, 0);
        new Enchantment(61, "lootBonusFishing", rod, 3, 0);
        new Enchantment(62, "fishingSpeed", rod, 3, 0);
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

    public String func_77320_a() {
        return "enchantment." + field_77350_z;
    }

    public String func_77316_c(int level) {
        return StatCollector.func_74838_a(func_77320_a()) + " " + StatCollector.func_74838_a("enchantment.level." + level);
    }
}
