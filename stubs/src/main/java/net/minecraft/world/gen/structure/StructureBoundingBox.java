// Stand-in for the host: a box of blocks, bounds inclusive.
package net.minecraft.world.gen.structure;

public class StructureBoundingBox {
    public int field_78897_a, field_78895_b, field_78896_c, field_78893_d, field_78894_e, field_78892_f;

    public StructureBoundingBox(int x0, int y0, int z0, int x1, int y1, int z1) {
        field_78897_a = x0;
        field_78895_b = y0;
        field_78896_c = z0;
        field_78893_d = x1;
        field_78894_e = y1;
        field_78892_f = z1;
    }

    public boolean func_78884_a(StructureBoundingBox o) {
        return field_78893_d >= o.field_78897_a && field_78897_a <= o.field_78893_d && field_78892_f >= o.field_78896_c
                && field_78896_c <= o.field_78892_f && field_78894_e >= o.field_78895_b && field_78895_b <= o.field_78894_e;
    }

    public boolean func_78890_b(int x, int y, int z) {
        return x >= field_78897_a && x <= field_78893_d && z >= field_78896_c && z <= field_78892_f && y >= field_78895_b && y <= field_78894_e;
    }

    public int func_78883_b() {
        return field_78893_d - field_78897_a + 1;
    }

    public int func_78882_c() {
        return field_78894_e - field_78895_b + 1;
    }

    public int func_78880_d() {
        return field_78892_f - field_78896_c + 1;
    }
}
