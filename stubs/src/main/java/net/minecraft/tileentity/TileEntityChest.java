// Stand-in for the host: a chest's 27 slots.
package net.minecraft.tileentity;

import net.minecraft.inventory.*;
import net.minecraft.item.*;
import net.minecraft.nbt.*;

public class TileEntityChest extends TileEntity implements IInventory {
    private ItemStack[] items = new ItemStack[27];
    private String name = "";

    public void func_145839_a(NBTTagCompound nbt) {
        super.func_145839_a(nbt);
        name = nbt.func_74779_i("CustomName");
        items = new ItemStack[27];
        NBTTagList list = nbt.func_150295_c("Items", 10);
        for (int i = 0; i < list.func_74745_c(); i++) {
            NBTTagCompound item = list.func_150305_b(i);
            // A Slot byte of 27 or more throws here. The real chest skips entries outside its
            // slots.
            items[item.func_74771_c("Slot") & 255] = ItemStack.func_77949_a(item);
        }
    }

    public void func_145841_b(NBTTagCompound nbt) {
        super.func_145841_b(nbt);
        NBTTagList list = new NBTTagList();
        for (int i = 0; i < 27; i++) {
            if (items[i] != null) {
                NBTTagCompound item = items[i].func_77955_b(new NBTTagCompound());
                item.func_74774_a("Slot", (byte) i);
                list.func_74742_a(item);
            }
        }
        nbt.func_74782_a("Items", list);
        if (!name.isEmpty()) {
            nbt.func_74778_a("CustomName", name);
        }
    }

    public int func_70302_i_() {
        return 27;
    }

    public ItemStack func_70301_a(int slot) {
        return items[slot];
    }

    public void func_70299_a(int slot, ItemStack stack) {
        items[slot] = stack;
        func_70296_d();
    }
}
