// Stand-in for the host: a scheduled block update, ordered by time, then priority, then creation.
package net.minecraft.world;

import net.minecraft.block.*;

public class NextTickListEntry implements Comparable {
    private static long nextTickEntryID;
    public int field_77183_a;
    public int field_77181_b;
    public int field_77182_c;
    public long field_77180_e;
    public int field_82754_f;
    private final Block field_151352_g;
    private final long field_77177_f = nextTickEntryID++;

    public NextTickListEntry(int x, int y, int z, Block block) {
        field_77183_a = x;
        field_77181_b = y;
        field_77182_c = z;
        field_151352_g = block;
    }

    public boolean equals(Object o) {
        if (!(o instanceof NextTickListEntry)) {
            return false;
        }
        NextTickListEntry other = (NextTickListEntry) o;
        // Blocks match here only when they are the same object, whereas the host's equals also
        // treats a block and its associated block as equal.
        return field_77183_a == other.field_77183_a && field_77181_b == other.field_77181_b && field_77182_c == other.field_77182_c && field_151352_g == other.field_151352_g;
    }

    public int hashCode() {
        return (field_77183_a * 1024 * 1024 + field_77182_c * 1024 + field_77181_b) * 256;
    }

    public NextTickListEntry func_77176_a(long time) {
        field_77180_e = time;
        return this;
    }

    public void func_82753_a(int priority) {
        field_82754_f = priority;
    }

    public int compareTo(Object o) {
        NextTickListEntry other = (NextTickListEntry) o;
        if (field_77180_e != other.field_77180_e) {
            return field_77180_e < other.field_77180_e ? -1 : 1;
        } else if (field_82754_f != other.field_82754_f) {
            return field_82754_f - other.field_82754_f;
        }
        return field_77177_f < other.field_77177_f ? -1 : (field_77177_f > other.field_77177_f ? 1 : 0);
    }

    public Block func_151351_a() {
        return field_151352_g;
    }
}
