// Stand-in for the host: which items an enchantment fits.
package net.minecraft.enchantment;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemSword;
import net.minecraft.item.ItemTool;

public enum EnumEnchantmentType {
    all, armor, armor_feet, armor_legs, armor_torso, armor_head, weapon, digger, fishing_rod, breakable, bow;

    public boolean func_77557_a(Item item) {
        if (this == all || this == breakable && item.func_77645_m()) {
            return true;
        }
        if (item instanceof ItemArmor) {
            // Armour type 0 (head) .. 3 (feet) against armor_head .. armor_feet.
            return this == armor || ordinal() == armor_head.ordinal() - ((ItemArmor) item).field_77881_a;
        }
        return this == weapon ? item instanceof ItemSword : this == bow ? item instanceof ItemBow
                : this == fishing_rod ? item == Items.field_151112_aM : this == digger && item instanceof ItemTool;
    }
}
