// Stand-in for the host: a horse's inventory.
package net.minecraft.inventory;

import net.minecraft.item.*;

public class AnimalChest implements IInventory {
    private final ItemStack[] slots;

    public AnimalChest(String title, int size) {
        slots = new ItemStack[size];
    }

    public int func_70302_i_() {
        return slots.length;
    }

    public ItemStack func_70301_a(int slot) {
        // Out-of-range slots throw here, while the game returns null.
        return slots[slot];
    }

    public void func_70299_a(int slot, ItemStack stack) {
        slots[slot] = stack;
    }
}
