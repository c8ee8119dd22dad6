// Stand-in for the host: a compound tag (named tags); getters give 0, "" or empty for a missing key or another type.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class NBTTagCompound extends NBTBase {
    private static final NBTBase.NBTPrimitive ZERO = new NBTTagByte((byte) 0);
    public Map<String, NBTBase> field_74784_a = new HashMap<String, NBTBase>();

    void func_74734_a(DataOutput out) throws IOException {
        for (Map.Entry<String, NBTBase> entry : field_74784_a.entrySet()) {
            out.writeByte(entry.getValue().func_74732_a());
            out.writeUTF(entry.getKey());
            entry.getValue().func_74734_a(out);
        }
        out.writeByte(0);
    }

    void func_152446_a(DataInput in, int depth) throws IOException {
        field_74784_a.clear();
        byte id;
        while ((id = in.readByte()) != 0) {
            String key = in.readUTF();
            NBTBase tag = func_150284_a(id);
            tag.func_152446_a(in, depth + 1);
            field_74784_a.put(key, tag);
        }
    }

    public byte func_74732_a() {
        return 10;
    }

    public NBTBase func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        for (Map.Entry<String, NBTBase> entry : field_74784_a.entrySet()) {
            copy.field_74784_a.put(entry.getKey(), entry.getValue().func_74737_b());
        }
        return copy;
    }

    // Sorted by key, so equal compounds have equal text.
    public String toString() {
        StringBuilder text = new StringBuilder("{");
        for (Map.Entry<String, NBTBase> entry : new TreeMap<String, NBTBase>(field_74784_a).entrySet()) {
            text.append(text.length() > 1 ? "," : "").append(entry.getKey()).append(':').append(entry.getValue());
        }
        return text.append('}').toString();
    }

    public void func_74782_a(String key, NBTBase tag) {
        field_74784_a.put(key, tag);
    }

    public void func_74774_a(String key, byte value) {
        func_74782_a(key, new NBTTagByte(value));
    }

    public void func_74777_a(String key, short value) {
        func_74782_a(key, new NBTTagShort(value));
    }

    public void func_74768_a(String key, int value) {
        func_74782_a(key, new NBTTagInt(value));
    }

    public void func_74772_a(String key, long value) {
        func_74782_a(key, new NBTTagLong(value));
    }

    public void func_74776_a(String key, float value) {
        func_74782_a(key, new NBTTagFloat(value));
    }

    public void func_74780_a(String key, double value) {
        func_74782_a(key, new NBTTagDouble(value));
    }

    public void func_74778_a(String key, String value) {
        func_74782_a(key, new NBTTagString(value));
    }

    public void func_74773_a(String key, byte[] value) {
        func_74782_a(key, new NBTTagByteArray(value));
    }

    public void func_74783_a(String key, int[] value) {
        func_74782_a(key, new NBTTagIntArray(value));
    }

    public void func_74757_a(String key, boolean value) {
        func_74774_a(key, (byte) (value ? 1 : 0));
    }

    public NBTBase func_74781_a(String key) {
        return field_74784_a.get(key);
    }

    public byte func_150299_b(String key) {
        NBTBase tag = field_74784_a.get(key);
        return tag == null ? 0 : tag.func_74732_a();
    }

    public boolean func_74764_b(String key) {
        return field_74784_a.containsKey(key);
    }

    // Type 99 stands for any numeric tag.
    public boolean func_150297_b(String key, int type) {
        byte id = func_150299_b(key);
        return id == type || type == 99 && id >= 1 && id <= 6;
    }

    private NBTBase.NBTPrimitive number(String key) {
        return func_150297_b(key, 99) ? (NBTBase.NBTPrimitive) field_74784_a.get(key) : ZERO;
    }

    public byte func_74771_c(String key) {
        return number(key).func_150290_f();
    }

    public short func_74765_d(String key) {
        return number(key).func_150289_e();
    }

    public int func_74762_e(String key) {
        return number(key).func_150287_d();
    }

    public long func_74763_f(String key) {
        return number(key).func_150291_c();
    }

    public float func_74760_g(String key) {
        return number(key).func_150288_h();
    }

    public double func_74769_h(String key) {
        return number(key).func_150286_g();
    }

    public String func_74779_i(String key) {
        return func_150297_b(key, 8) ? field_74784_a.get(key).func_150285_a_() : "";
    }

    public byte[] func_74770_j(String key) {
        return func_150297_b(key, 7) ? ((NBTTagByteArray) field_74784_a.get(key)).func_150292_c() : new byte[0];
    }

    public int[] func_74759_k(String key) {
        return func_150297_b(key, 11) ? ((NBTTagIntArray) field_74784_a.get(key)).func_150302_c() : new int[0];
    }

    public NBTTagCompound func_74775_l(String key) {
        return func_150297_b(key, 10) ? (NBTTagCompound) field_74784_a.get(key) : new NBTTagCompound();
    }

    // An empty list fits any element type.
    public NBTTagList func_150295_c(String key, int type) {
        NBTTagList list = func_150297_b(key, 9) ? (NBTTagList) field_74784_a.get(key) : null;
        return list != null && (list.func_74745_c() == 0 || list.func_150303_d() == type) ? list : new NBTTagList();
    }

    public boolean func_74767_n(String key) {
        return func_74771_c(key) != 0;
    }

    public void func_82580_o(String key) {
        field_74784_a.remove(key);
    }

    public Set<String> func_150296_c() {
        return field_74784_a.keySet();
    }

    public boolean func_82582_d() {
        return field_74784_a.isEmpty();
    }
}
