// Stand-in for the host: a number of one item, with damage and tag.
package net.minecraft.item;

import net.minecraft.block.*;
import net.minecraft.enchantment.*;
import net.minecraft.nbt.*;
import net.minecraft.util.*;

/**
 * Negative damage is kept as read; the game's reader raises it to zero.
 */
public final class ItemStack {
    public int field_77994_a;
    public NBTTagCompound field_77990_d;
    private final int field_77991_e;
    private final Item field_151002_e;

    public ItemStack(Block block) {
        this(Item.func_150898_a(block), 1, 0);
    }

    public ItemStack(Item item, int size, int damage) {
        field_151002_e = item;
        field_77994_a = size;
        field_77991_e = damage;
    }

    public static ItemStack func_77949_a(NBTTagCompound tag) {
        Item item = Item.func_150899_d(tag.func_74765_d("id"));
        if (item == null) {
            return null;
        }
        ItemStack stack = new ItemStack(item, tag.func_74771_c("Count"), tag.func_74765_d("Damage"));
        stack.field_77990_d = tag.func_150297_b("tag", 10) ? tag.func_74775_l("tag") : null;
        return stack;
    }

    public NBTTagCompound func_77955_b(NBTTagCompound tag) {
        tag.func_74777_a("id", (short) Item.func_150891_b(field_151002_e));
        tag.func_74774_a("Count", (byte) field_77994_a);
        tag.func_74777_a("Damage", (short) field_77991_e);
        if (field_77990_d != null) {
            tag.func_74782_a("tag", field_77990_d.func_74737_b());
        }
        return tag;
    }

    public Item func_77973_b() {
        return field_151002_e;
    }

    public int func_77960_j() {
        return field_77991_e;
    }

    public NBTTagCompound func_77978_p() {
        return field_77990_d;
    }

    public void func_77982_d(NBTTagCompound tag) {
        field_77990_d = tag;
    }

    public NBTTagList func_77986_q() {
        return field_77990_d == null ? null : field_77990_d.func_150295_c("ench", 10);
    }

    public void func_77966_a(Enchantment enchantment, int level) {
        if (field_77990_d == null) {
            field_77990_d = new NBTTagCompound();
        }
        NBTTagList list = func_77986_q();
        NBTTagCompound entry = new NBTTagCompound();
        entry.func_74777_a("id", (short) enchantment.field_77352_x);
        entry.func_74777_a("lvl", (short) level);
        list.func_74742_a(entry);
        field_77990_d.func_74782_a("ench", list);
    }

    public String func_82833_r() {
        // Any custom name under display/Name is ignored here; the game shows it instead of the
        // translated name.
        return StatCollector.func_74838_a(field_151002_e.func_77658_a() + ".name").trim();
    }
}
