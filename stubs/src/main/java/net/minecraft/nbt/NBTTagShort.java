// Stand-in for the host: a short tag.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagShort extends NBTBase.NBTPrimitive {
    private short data;

    NBTTagShort() {
    }

    public NBTTagShort(short data) {
        this.data = data;
    }

    void func_74734_a(DataOutput out) throws IOException {
        out.writeShort(data);
    }

    void func_152446_a(DataInput in, int depth) throws IOException {
        data = in.readShort();
    }

    public byte func_74732_a() {
        return 2;
    }

    public NBTBase func_74737_b() {
        return new NBTTagShort(data);
    }

    public String toString() {
        return data + "s";
    }

    public long func_150291_c() {
        return data;
    }

    public double func_150286_g() {
        return data;
    }
}
