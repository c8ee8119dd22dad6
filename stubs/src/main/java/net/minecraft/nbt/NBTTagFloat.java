// Stand-in for the host: a float tag.
package net.minecraft.nbt;

public class NBTTagFloat extends NBTBase.NBTPrimitive {
    public NBTTagFloat(float v) {
        super(5, v);
    }
}
