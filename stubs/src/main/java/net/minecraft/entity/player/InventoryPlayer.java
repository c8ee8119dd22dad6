// Stand-in for the host: a player's inventory.
package net.minecraft.entity.player;

import net.minecraft.item.*;

public class InventoryPlayer {
    public ItemStack[] field_70462_a = new ItemStack[36];
    public ItemStack[] field_70460_b = new ItemStack[4];
    public int field_70461_c;

    /**
     * Puts the whole stack into the first empty slot without merging it into matching stacks,
     * unlike the game.
     */
    public boolean func_70441_a(ItemStack stack) {
        for (int i = 0; i < field_70462_a.length; i++) {
            if (field_70462_a[i] == null) {
                field_70462_a[i] = stack;
                return true;
            }
        }
        return false;
    }

    // Only the host's /clear calls this, to take every item.
    public int func_146027_a(Item item, int damage) {
        int count = 0;
        for (ItemStack[] inventory : new ItemStack[][] {field_70462_a, field_70460_b}) {
            for (int i = 0; i < inventory.length; i++) {
                count += inventory[i] == null ? 0 : inventory[i].field_77994_a;
                inventory[i] = null;
            }
        }
        return count;
    }
}
