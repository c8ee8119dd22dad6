// Stand-in for the host: which items an enchantment fits.
package net.minecraft.enchantment;

import net.minecraft.item.*;

public enum EnumEnchantmentType {
    armor, armor_feet, armor_head, weapon, fishing_rod, breakable, bow;

    public boolean func_77557_a(Item item) {
        EnumEnchantmentType type = item.enchantType;
        // Items with a kind are all damageable here.
        return this == type || type != null && (this == breakable || this == armor && type.name().startsWith("armor_"));
    }
}
