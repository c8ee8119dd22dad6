// Stand-in for the host: the bow.
package net.minecraft.item;

public class ItemBow extends Item {
    public ItemBow(int maxDamage) {
        func_77625_d(1);
        func_77656_e(maxDamage);
    }
}
