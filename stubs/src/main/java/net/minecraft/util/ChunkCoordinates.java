// Stand-in for the host: a block position.
package net.minecraft.util;

public class ChunkCoordinates implements Comparable<ChunkCoordinates> {
    public int field_71574_a;
    public int field_71572_b;
    public int field_71573_c;

    public ChunkCoordinates() {
    }

    public ChunkCoordinates(int x, int y, int z) {
        func_71571_b(x, y, z);
    }

    public ChunkCoordinates(ChunkCoordinates other) {
        this(other.field_71574_a, other.field_71572_b, other.field_71573_c);
    }

    public void func_71571_b(int x, int y, int z) {
        field_71574_a = x;
        field_71572_b = y;
        field_71573_c = z;
    }

    public float func_71569_e(int x, int y, int z) {
        float dx = field_71574_a - x, dy = field_71572_b - y, dz = field_71573_c - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public float func_82371_e(ChunkCoordinates other) {
        return func_71569_e(other.field_71574_a, other.field_71572_b, other.field_71573_c);
    }

    // Ordered by y, then z, then x.
    public int compareTo(ChunkCoordinates o) {
        return field_71572_b != o.field_71572_b ? field_71572_b - o.field_71572_b
                : field_71573_c != o.field_71573_c ? field_71573_c - o.field_71573_c : field_71574_a - o.field_71574_a;
    }

    public boolean equals(Object o) {
        return o instanceof ChunkCoordinates && compareTo((ChunkCoordinates) o) == 0;
    }

    public int hashCode() {
        return (field_71574_a * 31 + field_71572_b) * 31 + field_71573_c;
    }

    public String toString() {
        return "Pos{x=" + field_71574_a + ", y=" + field_71572_b + ", z=" + field_71573_c + "}";
    }
}
