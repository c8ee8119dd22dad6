// Stand-in for the host: a sword (the weapon enchantments' kind).
package net.minecraft.item;

public class ItemSword extends Item {
    public ItemSword(int maxDamage) {
        func_77625_d(1);
        func_77656_e(maxDamage);
    }
}
