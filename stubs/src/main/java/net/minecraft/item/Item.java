// Stand-in for the host: a kind of item, with the registry of all items.
package net.minecraft.item;

import net.minecraft.block.*;
import net.minecraft.enchantment.*;
import net.minecraft.util.*;

public class Item {
    public static final RegistryNamespaced field_150901_e = new RegistryNamespaced();
    private String field_77774_bZ;
    public EnumEnchantmentType enchantType;

    static {
        // id, name, unlocalized name, enchantment kind (- for none)
        for (String entry : ("260 apple apple -,261 bow bow bow,264 diamond diamond -,267 iron_sword swordIron weapon,276 diamond_sword swordDiamond weapon,"
                + "278 diamond_pickaxe pickaxeDiamond digger,280 stick stick -,310 diamond_helmet helmetDiamond armor_head,"
                + "311 diamond_chestplate chestplateDiamond armor_torso,312 diamond_leggings leggingsDiamond armor_legs,"
                + "313 diamond_boots bootsDiamond armor_feet,346 fishing_rod fishingRod fishing_rod").split(",")) {
            String[] f = entry.split(" ");
            Item item = new Item();
            item.field_77774_bZ = f[2];
            item.enchantType = f[3].equals("-") ? null : EnumEnchantmentType.valueOf(f[3]);
            field_150901_e.func_148756_a(Integer.parseInt(f[0]), f[1], item);
        }
    }

    public static void registerItemBlock(String name, Block block) {
        int id = Block.func_149682_b(block);
        if (id != 0) {
            field_150901_e.func_148756_a(id, name, new ItemBlock(block));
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
        return "item." + field_77774_bZ;
    }

    public String func_77653_i(ItemStack stack) {
        return StatCollector.func_74838_a(func_77658_a() + ".name").trim();
    }
}
