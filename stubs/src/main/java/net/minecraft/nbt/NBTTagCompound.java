// Stand-in for the host: a compound tag; getters give 0, "" or empty for a missing key or other type.
package net.minecraft.nbt;

import java.util.*;

public class NBTTagCompound extends NBTBase {
    public Map<String, NBTBase> field_74784_a = new HashMap<String, NBTBase>();

    public byte func_74732_a() {
        return 10;
    }

    public NBTBase func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        for (String k : field_74784_a.keySet()) {
            copy.func_74782_a(k, field_74784_a.get(k).func_74737_b());
        }
        return copy;
    }

    // Sorted by key, so equal compounds have equal text.
    public String toString() {
        // Sorted here; the game's compound writes its keys in its hash map's order.
        String text = "";
        for (Map.Entry<String, NBTBase> e : new TreeMap<String, NBTBase>(field_74784_a).entrySet()) {
            text += (text.isEmpty() ? "" : ",") + e.getKey() + ":" + e.getValue();
        }
        return "{" + text + "}";
    }

    public void func_74782_a(String k, NBTBase v) {
        field_74784_a.put(k, v);
    }

    public void func_74774_a(String k, byte v) {
        func_74782_a(k, new NBTTagByte(v));
    }

    public void func_74777_a(String k, short v) {
        func_74782_a(k, new NBTTagShort(v));
    }

    public void func_74768_a(String k, int v) {
        func_74782_a(k, new NBTTagInt(v));
    }

    public void func_74772_a(String k, long v) {
        func_74782_a(k, new NBTTagLong(v));
    }

    public void func_74776_a(String k, float v) {
        func_74782_a(k, new NBTTagFloat(v));
    }

    public void func_74780_a(String k, double v) {
        func_74782_a(k, new NBTTagDouble(v));
    }

    public void func_74778_a(String k, String v) {
        func_74782_a(k, new NBTTagString(v));
    }

    public void func_74783_a(String k, int[] v) {
        func_74782_a(k, new NBTTagIntArray(v));
    }

    public void func_74757_a(String k, boolean v) {
        func_74774_a(k, (byte) (v ? 1 : 0));
    }

    public NBTBase func_74781_a(String k) {
        return field_74784_a.get(k);
    }

    // Type 99 stands for any numeric tag.
    public boolean func_150297_b(String k, int type) {
        NBTBase tag = field_74784_a.get(k);
        return tag != null && (tag.func_74732_a() == type || type == 99 && tag instanceof NBTBase.NBTPrimitive);
    }

    private NBTBase get(String k, int type, NBTBase fallback) {
        return func_150297_b(k, type) ? field_74784_a.get(k) : fallback;
    }

    public byte func_74771_c(String k) {
        return (byte) func_74763_f(k);
    }

    public short func_74765_d(String k) {
        return (short) func_74763_f(k);
    }

    public int func_74762_e(String k) {
        return (int) func_74763_f(k);
    }

    public long func_74763_f(String k) {
        return ((NBTBase.NBTPrimitive) get(k, 99, new NBTTagByte((byte) 0))).func_150291_c();
    }

    public float func_74760_g(String k) {
        return (float) func_74769_h(k);
    }

    public double func_74769_h(String k) {
        return ((NBTBase.NBTPrimitive) get(k, 99, new NBTTagByte((byte) 0))).func_150286_g();
    }

    public String func_74779_i(String k) {
        return ((NBTTagString) get(k, 8, new NBTTagString(""))).func_150285_a_();
    }

    public int[] func_74759_k(String k) {
        return ((NBTTagIntArray) get(k, 11, new NBTTagIntArray(new int[0]))).func_150302_c();
    }

    public NBTTagCompound func_74775_l(String k) {
        return (NBTTagCompound) get(k, 10, new NBTTagCompound());
    }

    // An empty list fits any element type.
    public NBTTagList func_150295_c(String k, int type) {
        NBTTagList list = (NBTTagList) get(k, 9, new NBTTagList());
        return list.func_74745_c() == 0 || list.func_150303_d() == type ? list : new NBTTagList();
    }

    public boolean func_74767_n(String k) {
        return func_74771_c(k) != 0;
    }

    public void func_82580_o(String k) {
        field_74784_a.remove(k);
    }

    public Set<String> func_150296_c() {
        return field_74784_a.keySet();
    }
}
