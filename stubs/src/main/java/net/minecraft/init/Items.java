// Stand-in for the host: the game's own items, from the item registry.
package net.minecraft.init;

import net.minecraft.item.*;

public class Items {
    public static final Item field_151034_e = get("apple");
    public static final Item field_151031_f = get("bow");
    public static final Item field_151045_i = get("diamond");
    public static final Item field_151040_l = get("iron_sword");
    public static final Item field_151048_u = get("diamond_sword");
    public static final Item field_151055_y = get("stick");
    public static final Item field_151161_ac = get("diamond_helmet");
    public static final Item field_151112_aM = get("fishing_rod");

    private static Item get(String name) {
        return (Item) Item.field_150901_e.func_82594_a(name);
    }
}
