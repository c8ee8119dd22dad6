// Stand-in for the host: a long tag.
package net.minecraft.nbt;

public class NBTTagLong extends NBTBase.NBTPrimitive {
    public NBTTagLong(long v) {
        super(4, v);
    }
}
