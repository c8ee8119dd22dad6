// Stand-in for the host: a tool (the digger enchantments' kind).
package net.minecraft.item;

public class ItemTool extends Item {
    public ItemTool(int maxDamage) {
        func_77625_d(1);
        func_77656_e(maxDamage);
    }
}
