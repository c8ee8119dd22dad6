// Stand-in for the host: a plain inventory of a fixed size.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class InventoryBasic implements IInventory {
    private final ItemStack[] field_70482_c;

    public InventoryBasic(String title, boolean hasCustomName, int size) {
        field_70482_c = new ItemStack[size];
    }

    public int func_70302_i_() {
        return field_70482_c.length;
    }

    public ItemStack func_70301_a(int slot) {
        return field_70482_c[slot];
    }

    public void func_70299_a(int slot, ItemStack stack) {
        field_70482_c[slot] = stack;
    }

    public void func_70296_d() {
    }
}
