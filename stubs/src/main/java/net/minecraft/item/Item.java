// Stand-in for the host: a kind of item, with the registry of all items.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.util.StatCollector;

public class Item {
    public static final RegistryNamespaced field_150901_e = new RegistryNamespaced();
    protected int field_77777_bU = 64;
    private int maxDamage;
    private String field_77774_bZ;

    static {
        register(260, "apple", new Item());
        register(261, "bow", new ItemBow(384));
        register(262, "arrow", new Item());
        register(264, "diamond", new Item());
        register(265, "iron_ingot", new Item().func_77655_b("ingotIron"));
        register(267, "iron_sword", new ItemSword(250).func_77655_b("swordIron"));
        register(276, "diamond_sword", new ItemSword(1561).func_77655_b("swordDiamond"));
        register(278, "diamond_pickaxe", new ItemTool(1561).func_77655_b("pickaxeDiamond"));
        register(280, "stick", new Item());
        String[] armour = {"helmet", "chestplate", "leggings", "boots"};
        for (int type = 0; type < 4; type++) {
            register(310 + type, "diamond_" + armour[type], new ItemArmor(type).func_77655_b(armour[type] + "Diamond"));
        }
        register(346, "fishing_rod", new Item().func_77625_d(1).func_77656_e(64).func_77655_b("fishingRod"));
    }

    private static void register(int id, String name, Item item) {
        field_150901_e.func_148756_a(id, name, item.field_77774_bZ == null ? item.func_77655_b(name) : item);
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

    public Item func_77655_b(String name) {
        field_77774_bZ = name;
        return this;
    }

    public String func_77658_a() {
        return "item." + field_77774_bZ;
    }

    public String func_77653_i(ItemStack stack) {
        return StatCollector.func_74838_a(func_77658_a() + ".name").trim();
    }

    public Item func_77625_d(int size) {
        field_77777_bU = size;
        return this;
    }

    public int func_77639_j() {
        return field_77777_bU;
    }

    public Item func_77656_e(int damage) {
        maxDamage = damage;
        return this;
    }

    public boolean func_77645_m() {
        return maxDamage > 0;
    }
}
