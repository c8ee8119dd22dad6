// Stand-in for the host: a list tag whose elements all have the type of the first.
package net.minecraft.nbt;

import java.util.*;

public class NBTTagList extends NBTBase {
    private List<NBTBase> tags = new ArrayList<NBTBase>();

    public byte func_74732_a() {
        return 9;
    }

    public NBTBase func_74737_b() {
        NBTTagList copy = new NBTTagList();
        for (NBTBase tag : tags) {
            copy.func_74742_a(tag.func_74737_b());
        }
        return copy;
    }

    public String toString() {
        String text = "";
        for (NBTBase tag : tags) {
            text += (text.isEmpty() ? "" : ",") + tag;
        }
        return "[" + text + "]";
    }

    public void func_74742_a(NBTBase tag) {
        if (tags.isEmpty() || tag.func_74732_a() == func_150303_d()) {
            tags.add(tag);
        }
    }

    public NBTTagCompound func_150305_b(int i) {
        return i < tags.size() && func_150303_d() == 10 ? (NBTTagCompound) tags.get(i) : new NBTTagCompound();
    }

    public String func_150307_f(int i) {
        // Out of range or for a non-string tag this throws; the game returns an empty string or
        // the tag's text.
        return ((NBTTagString) tags.get(i)).func_150285_a_();
    }

    public int func_74745_c() {
        return tags.size();
    }

    public int func_150303_d() {
        return tags.isEmpty() ? 0 : tags.get(0).func_74732_a();
    }
}
