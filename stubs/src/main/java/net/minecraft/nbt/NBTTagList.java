// Stand-in for the host: a list tag whose elements all have one type.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
    private List<NBTBase> tags = new ArrayList<NBTBase>();
    private byte type;

    void func_74734_a(DataOutput out) throws IOException {
        out.writeByte(tags.isEmpty() ? 0 : type);
        out.writeInt(tags.size());
        for (NBTBase tag : tags) {
            tag.func_74734_a(out);
        }
    }

    void func_152446_a(DataInput in, int depth) throws IOException {
        type = in.readByte();
        int count = in.readInt();
        tags.clear();
        for (int i = 0; i < count; i++) {
            NBTBase tag = func_150284_a(type);
            tag.func_152446_a(in, depth + 1);
            tags.add(tag);
        }
    }

    public byte func_74732_a() {
        return 9;
    }

    public NBTBase func_74737_b() {
        NBTTagList copy = new NBTTagList();
        copy.type = type;
        for (NBTBase tag : tags) {
            copy.tags.add(tag.func_74737_b());
        }
        return copy;
    }

    public String toString() {
        StringBuilder text = new StringBuilder("[");
        for (NBTBase tag : tags) {
            text.append(text.length() > 1 ? "," : "").append(tag);
        }
        return text.append(']').toString();
    }

    public void func_74742_a(NBTBase tag) {
        if (type == 0) {
            type = tag.func_74732_a();
        }
        if (tag.func_74732_a() == type) {
            tags.add(tag);
        }
    }

    public void func_150304_a(int index, NBTBase tag) {
        if (index >= 0 && index < tags.size() && tag.func_74732_a() == type) {
            tags.set(index, tag);
        }
    }

    public NBTBase func_74744_a(int index) {
        return tags.remove(index);
    }

    private NBTBase get(int index, int id) {
        return index >= 0 && index < tags.size() && type == id ? tags.get(index) : null;
    }

    public NBTTagCompound func_150305_b(int index) {
        NBTBase tag = get(index, 10);
        return tag != null ? (NBTTagCompound) tag : new NBTTagCompound();
    }

    public int[] func_150306_c(int index) {
        NBTBase tag = get(index, 11);
        return tag != null ? ((NBTTagIntArray) tag).func_150302_c() : new int[0];
    }

    public double func_150309_d(int index) {
        NBTBase tag = get(index, 6);
        return tag != null ? ((NBTTagDouble) tag).func_150286_g() : 0;
    }

    public float func_150308_e(int index) {
        NBTBase tag = get(index, 5);
        return tag != null ? ((NBTTagFloat) tag).func_150288_h() : 0;
    }

    public String func_150307_f(int index) {
        return index >= 0 && index < tags.size() ? tags.get(index).func_150285_a_() : "";
    }

    public int func_74745_c() {
        return tags.size();
    }

    public int func_150303_d() {
        return type;
    }
}
