// Stand-in for the host: a float tag.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagFloat extends NBTBase.NBTPrimitive {
    private float data;

    NBTTagFloat() {
    }

    public NBTTagFloat(float data) {
        this.data = data;
    }

    void func_74734_a(DataOutput out) throws IOException {
        out.writeFloat(data);
    }

    void func_152446_a(DataInput in, int depth) throws IOException {
        data = in.readFloat();
    }

    public byte func_74732_a() {
        return 5;
    }

    public NBTBase func_74737_b() {
        return new NBTTagFloat(data);
    }

    public String toString() {
        return data + "f";
    }

    public long func_150291_c() {
        return (long) Math.floor(data);
    }

    public double func_150286_g() {
        return data;
    }
}
