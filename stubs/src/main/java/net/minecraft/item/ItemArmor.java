// Stand-in for the host: a diamond armour piece; type 0 head, 1 chest, 2 legs, 3 feet.
package net.minecraft.item;

public class ItemArmor extends Item {
    private static final int[] DURABILITY = {11, 16, 15, 13};
    public final int field_77881_a;

    public ItemArmor(int type) {
        field_77881_a = type;
        func_77625_d(1);
        func_77656_e(DURABILITY[type] * 33);
    }
}
