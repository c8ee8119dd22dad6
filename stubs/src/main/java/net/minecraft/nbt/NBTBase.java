// Stand-in for the host: the base of NBT tags; tags are equal when their text is.
package net.minecraft.nbt;

import java.io.*;

public abstract class NBTBase implements Serializable {
    public abstract byte func_74732_a();

    // Tags without setters are their own copy.
    public NBTBase func_74737_b() {
        return this;
    }

    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && o.toString().equals(toString());
    }

    // Ids 1 to 4 are whole numbers, 5 and 6 fractions.
    public abstract static class NBTPrimitive extends NBTBase {
        private final byte id;
        private final Number value;

        NBTPrimitive(int id, Number value) {
            this.id = (byte) id;
            this.value = value;
        }

        public byte func_74732_a() {
            return id;
        }

        public String toString() {
            return value + new String[] {"b", "s", "", "L", "f", "d"}[id - 1];
        }

        public long func_150291_c() {
            return id < 5 ? value.longValue() : (long) Math.floor(value.doubleValue());
        }

        public double func_150286_g() {
            return value.doubleValue();
        }
    }
}
