// Stand-in for the host: anything that holds item stacks in slots.
package net.minecraft.inventory;

import net.minecraft.item.*;

public interface IInventory {
    int func_70302_i_();

    void func_70299_a(int slot, ItemStack stack);
}
