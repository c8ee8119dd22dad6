// Stand-in for the host: a chest's 27 slots.
package net.minecraft.tileentity;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class TileEntityChest extends TileEntity implements IInventory {
    private ItemStack[] field_145985_p = new ItemStack[27];
    private String field_145981_s;

    public void func_145839_a(NBTTagCompound nbt) {
        super.func_145839_a(nbt);
        field_145981_s = nbt.func_150297_b("CustomName", 8) ? nbt.func_74779_i("CustomName") : null;
        field_145985_p = new ItemStack[27];
        NBTTagList items = nbt.func_150295_c("Items", 10);
        for (int i = 0; i < items.func_74745_c(); i++) {
            NBTTagCompound item = items.func_150305_b(i);
            int slot = item.func_74771_c("Slot") & 255;
            if (slot < field_145985_p.length) {
                field_145985_p[slot] = ItemStack.func_77949_a(item);
            }
        }
    }

    public void func_145841_b(NBTTagCompound nbt) {
        super.func_145841_b(nbt);
        NBTTagList items = new NBTTagList();
        for (int i = 0; i < field_145985_p.length; i++) {
            if (field_145985_p[i] != null) {
                NBTTagCompound item = field_145985_p[i].func_77955_b(new NBTTagCompound());
                item.func_74774_a("Slot", (byte) i);
                items.func_74742_a(item);
            }
        }
        nbt.func_74782_a("Items", items);
        if (field_145981_s != null) {
            nbt.func_74778_a("CustomName", field_145981_s);
        }
    }

    public int func_70302_i_() {
        return field_145985_p.length;
    }

    public ItemStack func_70301_a(int slot) {
        return field_145985_p[slot];
    }

    public void func_70299_a(int slot, ItemStack stack) {
        field_145985_p[slot] = stack;
        func_70296_d();
    }
}
