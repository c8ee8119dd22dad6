// Stand-in for the host: a player's inventory; slots 0..35 main (0..8 hotbar), 36..39 armour feet..head.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class InventoryPlayer implements IInventory {
    public ItemStack[] field_70462_a = new ItemStack[36];
    public ItemStack[] field_70460_b = new ItemStack[4];
    public int field_70461_c;

    public InventoryPlayer(EntityPlayer player) {
    }

    public ItemStack func_70448_g() {
        return field_70461_c < 9 ? field_70462_a[field_70461_c] : null;
    }

    // Fills stacks of the same kind first, then empty main slots; true when all of it fit.
    public boolean func_70441_a(ItemStack stack) {
        for (int pass = 0; pass < 2 && stack.field_77994_a > 0; pass++) {
            for (int i = 0; i < field_70462_a.length && stack.field_77994_a > 0; i++) {
                ItemStack slot = field_70462_a[i];
                if (pass == 1 && slot == null) {
                    field_70462_a[i] = stack.func_77946_l();
                    stack.field_77994_a = 0;
                } else if (pass == 0 && slot != null && slot.func_77985_e() && stack.func_77969_a(slot) && ItemStack.func_77970_a(stack, slot)) {
                    int moved = Math.min(stack.field_77994_a, slot.func_77976_d() - slot.field_77994_a);
                    slot.field_77994_a += moved;
                    stack.field_77994_a -= moved;
                }
            }
        }
        return stack.field_77994_a == 0;
    }

    // Removes the stacks of an item (any if null) with a damage value (any if -1); returns how many items went.
    public int func_146027_a(Item item, int damage) {
        int count = 0;
        for (ItemStack[] inventory : new ItemStack[][] {field_70462_a, field_70460_b}) {
            for (int i = 0; i < inventory.length; i++) {
                ItemStack stack = inventory[i];
                if (stack != null && (item == null || stack.func_77973_b() == item) && (damage < 0 || stack.func_77960_j() == damage)) {
                    count += stack.field_77994_a;
                    inventory[i] = null;
                }
            }
        }
        return count;
    }

    public NBTTagList func_70442_a() {
        NBTTagList list = new NBTTagList();
        for (int i = 0; i < func_70302_i_(); i++) {
            ItemStack stack = func_70301_a(i);
            if (stack != null) {
                NBTTagCompound tag = stack.func_77955_b(new NBTTagCompound());
                tag.func_74774_a("Slot", (byte) (i < 36 ? i : i + 64));
                list.func_74742_a(tag);
            }
        }
        return list;
    }

    public void func_70443_b(NBTTagList list) {
        field_70462_a = new ItemStack[36];
        field_70460_b = new ItemStack[4];
        for (int i = 0; i < list.func_74745_c(); i++) {
            NBTTagCompound tag = list.func_150305_b(i);
            int slot = tag.func_74771_c("Slot") & 255;
            if (slot < 36 || slot >= 100 && slot < 104) {
                func_70299_a(slot < 36 ? slot : slot - 64, ItemStack.func_77949_a(tag));
            }
        }
    }

    public int func_70302_i_() {
        return 40;
    }

    public ItemStack func_70301_a(int slot) {
        return slot < 36 ? field_70462_a[slot] : field_70460_b[slot - 36];
    }

    public void func_70299_a(int slot, ItemStack stack) {
        if (slot < 36) {
            field_70462_a[slot] = stack;
        } else {
            field_70460_b[slot - 36] = stack;
        }
    }

    public void func_70296_d() {
    }
}
