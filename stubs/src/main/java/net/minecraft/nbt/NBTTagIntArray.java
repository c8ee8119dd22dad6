// Stand-in for the host: an int array tag.
package net.minecraft.nbt;

import java.util.*;

/**
 * Copying gives this same tag; the game copies the array.
 */
public class NBTTagIntArray extends NBTBase {
    private final int[] data;

    public NBTTagIntArray(int[] data) {
        this.data = data;
    }

    public byte func_74732_a() {
        return 11;
    }

    public String toString() {
        return Arrays.toString(data).replace(" ", "");
    }

    public int[] func_150302_c() {
        return data;
    }
}
