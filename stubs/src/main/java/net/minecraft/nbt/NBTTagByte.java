// Stand-in for the host: a byte tag.
package net.minecraft.nbt;

public class NBTTagByte extends NBTBase.NBTPrimitive {
    public NBTTagByte(byte v) {
        super(1, v);
    }
}
