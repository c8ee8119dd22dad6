// Stand-in for the host: a kind of item, with the registry of all items.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.util.StatCollector;

public class Item {
    public static final RegistryNamespaced field_150901_e = new RegistryNamespaced();
    private int maxDamage;
    private String field_77774_bZ;
    // The kind of enchantments it takes (the host tells it by the item's class).
    public EnumEnchantmentType enchantType;

    static {
        // id, name, unlocalized name, enchantment kind (- for none), maximum damage
        for (String entry : ("260 apple apple - 0,261 bow bow bow 384,264 diamond diamond - 0,267 iron_sword swordIron weapon 250,"
                + "276 diamond_sword swordDiamond weapon 1561,278 diamond_pickaxe pickaxeDiamond digger 1561,280 stick stick - 0,"
                + "310 diamond_helmet helmetDiamond armor_head 363,311 diamond_chestplate chestplateDiamond armor_torso 528,"
                + "312 diamond_leggings leggingsDiamond armor_legs 495,313 diamond_boots bootsDiamond armor_feet 429,"
                + "346 fishing_rod fishingRod fishing_rod 64").split(",")) {
            String[] f = entry.split(" ");
            Item item = new Item();
            item.field_77774_bZ = f[2];
            item.enchantType = f[3].equals("-") ? null : EnumEnchantmentType.valueOf(f[3]);
            item.maxDamage = Integer.parseInt(f[4]);
            field_150901_e.func_148756_a(Integer.parseInt(f[0]), f[1], item);
        }
    }

    // Called for every block as it is registered (block and item share the id); air has no item.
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

    public boolean func_77645_m() {
        return maxDamage > 0;
    }
}
