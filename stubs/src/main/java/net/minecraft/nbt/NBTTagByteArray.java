// Stand-in for the host: a byte array tag.
package net.minecraft.nbt;

import java.util.*;

public class NBTTagByteArray extends NBTBase {
    private final byte[] data;

    public NBTTagByteArray(byte[] data) {
        this.data = data;
    }

    public byte func_74732_a() {
        return 7;
    }

    public String toString() {
        return Arrays.toString(data);
    }

    public byte[] func_150292_c() {
        return data;
    }
}
