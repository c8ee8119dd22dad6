// Stand-in for the host: anything in a world that is not a block.
package net.minecraft.entity;

import java.util.*;

import net.minecraft.nbt.*;
import net.minecraft.util.*;
import net.minecraft.world.*;

public abstract class Entity {
    private static int field_70152_a;
    private final int field_145783_c = field_70152_a++;
    protected UUID field_96093_i = UUID.randomUUID();
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v, field_70181_x;
    public float field_70177_z, field_70125_A;
    public final AxisAlignedBB field_70121_D = AxisAlignedBB.func_72330_a(0, 0, 0, 0, 0, 0);
    public boolean field_70122_E, field_70128_L;
    // Listed in a chunk, and which: chunk x, section, chunk z.
    public boolean field_70175_ag;
    public int field_70176_ah, field_70162_ai, field_70164_aj;
    public int field_71093_bK;

    public Entity(World world) {
        field_70170_p = world;
        field_71093_bK = world.field_73011_w.field_76574_g;
    }

    public int func_145782_y() {
        return field_145783_c;
    }

    public UUID getPersistentID() {
        return field_96093_i;
    }

    public void func_70107_b(double x, double y, double z) {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
        field_70121_D.func_72324_b(x - 0.3D, y, z - 0.3D, x + 0.3D, y + 1.8D, z + 0.3D);
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        field_70177_z = yaw;
        field_70125_A = pitch;
        func_70107_b(x, y, z);
    }

    public void func_70080_a(double x, double y, double z, float yaw, float pitch) {
        func_70012_b(x, y, z, yaw, MathHelper.func_76131_a(pitch, -90.0F, 90.0F));
    }

    /**
     * Does nothing here, while the game's entity update moves the entity and handles fire and air.
     */
    public void func_70071_h_() {
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        // Any hit kills the entity and returns true, while the game's base entity ignores damage
        // and returns false.
        func_70106_y();
        return true;
    }

    public void func_70106_y() {
        field_70128_L = true;
    }

    public boolean func_70089_S() {
        return !field_70128_L;
    }

    public boolean func_70094_T() {
        return field_70170_p.func_147439_a(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(field_70163_u + 1.62D), MathHelper.func_76128_c(field_70161_v)).func_149721_r();
    }

    public void func_70078_a(Entity vehicle) {
    }

    public String func_70005_c_() {
        String name = (String) EntityList.field_75626_c.get(getClass());
        return StatCollector.func_74838_a("entity." + (name == null ? "generic" : name) + ".name");
    }

    public double func_70092_e(double x, double y, double z) {
        double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public void func_70109_d(NBTTagCompound tag) {
        // Saves only the UUID, unlike the game, which also stores position, motion and rotation.
        tag.func_74772_a("UUIDMost", field_96093_i.getMostSignificantBits());
        tag.func_74772_a("UUIDLeast", field_96093_i.getLeastSignificantBits());
        func_70014_b(tag);
    }

    public void func_70020_e(NBTTagCompound tag) {
        field_96093_i = new UUID(tag.func_74763_f("UUIDMost"), tag.func_74763_f("UUIDLeast"));
        func_70037_a(tag);
    }

    protected void func_70014_b(NBTTagCompound tag) {
    }

    protected void func_70037_a(NBTTagCompound tag) {
    }
}
