// Stand-in for the host: a double tag.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagDouble extends NBTBase.NBTPrimitive {
    private double data;

    NBTTagDouble() {
    }

    public NBTTagDouble(double data) {
        this.data = data;
    }

    void func_74734_a(DataOutput out) throws IOException {
        out.writeDouble(data);
    }

    void func_152446_a(DataInput in, int depth) throws IOException {
        data = in.readDouble();
    }

    public byte func_74732_a() {
        return 6;
    }

    public NBTBase func_74737_b() {
        return new NBTTagDouble(data);
    }

    public String toString() {
        return data + "d";
    }

    public long func_150291_c() {
        return (long) Math.floor(data);
    }

    public double func_150286_g() {
        return data;
    }
}
