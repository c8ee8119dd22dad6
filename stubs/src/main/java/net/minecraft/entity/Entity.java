// Stand-in for the host: anything in a world that is not a block.
package net.minecraft.entity;

import java.util.Random;
import java.util.UUID;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagDouble;
import net.minecraft.nbt.NBTTagFloat;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IChatComponent;
import net.minecraft.util.MathHelper;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public abstract class Entity {
    private static int field_70152_a;
    private final int field_145783_c = field_70152_a++;
    protected UUID field_96093_i = UUID.randomUUID();
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public double field_70159_w, field_70181_x, field_70179_y;
    public float field_70177_z, field_70125_A;
    public final AxisAlignedBB field_70121_D = AxisAlignedBB.func_72330_a(0, 0, 0, 0, 0, 0);
    public boolean field_70122_E;
    public boolean field_70128_L;
    public float field_70130_N = 0.6F, field_70131_O = 1.8F;
    protected Random field_70146_Z = new Random();
    public int field_70173_aa;
    public Entity field_70154_o, field_70153_n;
    public int field_71093_bK;

    public Entity(World world) {
        field_70170_p = world;
        if (world != null) {
            field_71093_bK = world.field_73011_w.field_76574_g;
        }
        func_70107_b(0, 0, 0);
    }

    public int func_145782_y() {
        return field_145783_c;
    }

    public UUID func_110124_au() {
        return field_96093_i;
    }

    public UUID getPersistentID() {
        return field_96093_i;
    }

    protected void func_70105_a(float width, float height) {
        field_70130_N = width;
        field_70131_O = height;
        func_70107_b(field_70165_t, field_70163_u, field_70161_v);
    }

    public void func_70107_b(double x, double y, double z) {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
        double w = field_70130_N / 2.0F;
        field_70121_D.func_72324_b(x - w, y, z - w, x + w, y + field_70131_O, z + w);
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        field_70177_z = yaw;
        field_70125_A = pitch;
        func_70107_b(x, y, z);
    }

    public void func_70080_a(double x, double y, double z, float yaw, float pitch) {
        func_70012_b(x, y, z, yaw, MathHelper.func_76131_a(pitch, -90.0F, 90.0F));
    }

    public void func_70071_h_() {
        func_70030_z();
    }

    public void func_70030_z() {
        field_70173_aa++;
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    public void func_70106_y() {
        field_70128_L = true;
    }

    public boolean func_70089_S() {
        return !field_70128_L;
    }

    public float func_70047_e() {
        return field_70131_O * 0.85F;
    }

    public boolean func_70094_T() {
        int x = MathHelper.func_76128_c(field_70165_t), z = MathHelper.func_76128_c(field_70161_v);
        return field_70170_p.func_147439_a(x, MathHelper.func_76128_c(field_70163_u + func_70047_e()), z).func_149721_r();
    }

    public void func_70078_a(Entity vehicle) {
        if (field_70154_o != null) {
            field_70154_o.field_70153_n = null;
        }
        field_70154_o = vehicle;
        if (vehicle != null) {
            vehicle.field_70153_n = this;
        }
    }

    public String func_70005_c_() {
        String name = EntityList.func_75621_b(this);
        return StatCollector.func_74838_a("entity." + (name == null ? "generic" : name) + ".name");
    }

    public IChatComponent func_145748_c_() {
        return new ChatComponentText(func_70005_c_());
    }

    public World func_130014_f_() {
        return field_70170_p;
    }

    public double func_70092_e(double x, double y, double z) {
        double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public void func_70109_d(NBTTagCompound tag) {
        tag.func_74782_a("Pos", list(field_70165_t, field_70163_u, field_70161_v));
        tag.func_74782_a("Motion", list(field_70159_w, field_70181_x, field_70179_y));
        NBTTagList rotation = new NBTTagList();
        rotation.func_74742_a(new NBTTagFloat(field_70177_z));
        rotation.func_74742_a(new NBTTagFloat(field_70125_A));
        tag.func_74782_a("Rotation", rotation);
        tag.func_74757_a("OnGround", field_70122_E);
        tag.func_74768_a("Dimension", field_71093_bK);
        tag.func_74772_a("UUIDMost", field_96093_i.getMostSignificantBits());
        tag.func_74772_a("UUIDLeast", field_96093_i.getLeastSignificantBits());
        func_70014_b(tag);
    }

    public void func_70020_e(NBTTagCompound tag) {
        NBTTagList pos = tag.func_150295_c("Pos", 6), motion = tag.func_150295_c("Motion", 6), rotation = tag.func_150295_c("Rotation", 5);
        field_70159_w = motion.func_150309_d(0);
        field_70181_x = motion.func_150309_d(1);
        field_70179_y = motion.func_150309_d(2);
        func_70012_b(pos.func_150309_d(0), pos.func_150309_d(1), pos.func_150309_d(2), rotation.func_150308_e(0), rotation.func_150308_e(1));
        field_70122_E = tag.func_74767_n("OnGround");
        field_71093_bK = tag.func_74762_e("Dimension");
        if (tag.func_150297_b("UUIDMost", 4)) {
            field_96093_i = new UUID(tag.func_74763_f("UUIDMost"), tag.func_74763_f("UUIDLeast"));
        }
        func_70037_a(tag);
    }

    private static NBTTagList list(double... values) {
        NBTTagList list = new NBTTagList();
        for (double d : values) {
            list.func_74742_a(new NBTTagDouble(d));
        }
        return list;
    }

    protected abstract void func_70014_b(NBTTagCompound tag);

    protected abstract void func_70037_a(NBTTagCompound tag);
}
