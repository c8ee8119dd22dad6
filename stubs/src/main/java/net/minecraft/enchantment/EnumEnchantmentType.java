// Stand-in for the host: which items an enchantment fits.
package net.minecraft.enchantment;

import net.minecraft.item.*;

public enum EnumEnchantmentType {
    all, armor, armor_feet, armor_legs, armor_torso, armor_head, weapon, digger, fishing_rod, breakable, bow;

    public boolean func_77557_a(Item item) {
        EnumEnchantmentType type = item.enchantType;
        // The stand-in's items with a kind are all damageable.
        return this == all || this == type || type != null && (this == breakable || this == armor && type.name().startsWith("armor_"));
    }
}
