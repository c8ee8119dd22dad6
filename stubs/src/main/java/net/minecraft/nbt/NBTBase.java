// Stand-in for the host: the base of all NBT tags; equality and hash come from the text form.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public abstract class NBTBase {
    abstract void func_74734_a(DataOutput out) throws IOException;

    abstract void func_152446_a(DataInput in, int depth) throws IOException;

    public abstract byte func_74732_a();

    public abstract NBTBase func_74737_b();

    public String func_150285_a_() {
        return toString();
    }

    protected static NBTBase func_150284_a(byte id) {
        switch (id) {
            case 0: return new NBTTagEnd();
            case 1: return new NBTTagByte();
            case 2: return new NBTTagShort();
            case 3: return new NBTTagInt();
            case 4: return new NBTTagLong();
            case 5: return new NBTTagFloat();
            case 6: return new NBTTagDouble();
            case 7: return new NBTTagByteArray();
            case 8: return new NBTTagString();
            case 9: return new NBTTagList();
            case 10: return new NBTTagCompound();
            case 11: return new NBTTagIntArray();
            default: return null;
        }
    }

    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && o.toString().equals(toString());
    }

    public int hashCode() {
        return toString().hashCode() ^ func_74732_a();
    }

    public abstract static class NBTPrimitive extends NBTBase {
        public abstract long func_150291_c();

        public abstract double func_150286_g();

        public int func_150287_d() {
            return (int) func_150291_c();
        }

        public short func_150289_e() {
            return (short) func_150291_c();
        }

        public byte func_150290_f() {
            return (byte) func_150291_c();
        }

        public float func_150288_h() {
            return (float) func_150286_g();
        }
    }
}
