// Stand-in for the host: an int tag.
package net.minecraft.nbt;

public class NBTTagInt extends NBTBase.NBTPrimitive {
    public NBTTagInt(int v) {
        super(3, v);
    }
}
