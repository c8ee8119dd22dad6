// Stand-in for the host: a short tag.
package net.minecraft.nbt;

public class NBTTagShort extends NBTBase.NBTPrimitive {
    public NBTTagShort(short v) {
        super(2, v);
    }
}
