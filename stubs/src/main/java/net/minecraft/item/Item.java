// Stand-in for the host: a kind of item, with the item registry.
package net.minecraft.item;

import net.minecraft.block.*;
import net.minecraft.enchantment.*;
import net.minecraft.util.*;

public class Item {
    public static final RegistryNamespaced field_150901_e = new RegistryNamespaced();
    private String field_77774_bZ;
    /**
     * The game's Item has no such field; there, EnumEnchantmentType tests item classes such as
     * ItemSword and ItemArmor instead.
     */
    public EnumEnchantmentType enchantType;

    static {
        // id, name, enchantment kind (- for none)
        for (String entry : "260 apple -,264 diamond -,276 diamond_sword weapon,280 stick -,310 diamond_helmet armor_head,313 diamond_boots armor_feet".split(",")) {
            String[] columns = entry.split(" ");
            Item item = new Item("item." + columns[1]);
            item.enchantType = columns[2].equals("-") ? null : EnumEnchantmentType.valueOf(columns[2]);
            field_150901_e.func_148756_a(Integer.parseInt(columns[0]), columns[1], item);
        }
    }

    private Item(String unlocalizedName) {
        field_77774_bZ = unlocalizedName;
    }

    public static void registerItemBlock(String name, Block block) {
        int id = Block.func_149682_b(block);
        if (id != 0) {
            field_150901_e.func_148756_a(id, name, new Item(block.func_149739_a()));
        }
    }

    public static Item func_150899_d(int id) {
        return (Item) field_150901_e.func_148754_a(id);
    }

    public static int func_150891_b(Item item) {
        return field_150901_e.func_148757_b(item);
    }

    public static Item func_150898_a(Block block) {
        return func_150899_d(Block.func_149682_b(block));
    }

    public String func_77658_a() {
        return field_77774_bZ;
    }
}
