// Stand-in for the host: a world's level data (level.dat). The coremod patches this class without
// recomputing frames or stack sizes, so every constructor stores a long (stack of 3) and
// func_76064_a stores a long into the tag (stack of 4), as the patch's inserted code needs.
package net.minecraft.world.storage;

import net.minecraft.nbt.*;
import net.minecraft.world.*;

public class WorldInfo {
    private long field_76100_a;
    private long field_82575_g;
    private long field_76094_f;
    private String field_76106_k;
    private int field_76112_q;
    private GameRules field_82577_x = new GameRules();

    protected WorldInfo() {
        field_82575_g = 0L;
    }

    /**
     * The host copies Time into DayTime when DayTime is absent; this stub always reads DayTime and
     * skips the other level fields.
     */
    public WorldInfo(NBTTagCompound nbt) {
        field_76100_a = nbt.func_74763_f("RandomSeed");
        field_82575_g = nbt.func_74763_f("Time");
        field_76094_f = nbt.func_74763_f("DayTime");
        field_76106_k = nbt.func_74779_i("LevelName");
        field_76112_q = nbt.func_74762_e("GameType");
        field_82577_x.func_82768_a(nbt.func_74775_l("GameRules"));
    }

    public WorldInfo(WorldSettings settings, String name) {
        field_76100_a = settings.func_77160_d();
        field_76106_k = name;
        field_76112_q = settings.func_77162_e().func_77148_a();
    }

    public WorldInfo(WorldInfo other) {
        field_76100_a = other.field_76100_a;
        field_82575_g = other.field_82575_g;
        field_76094_f = other.field_76094_f;
        field_76106_k = other.field_76106_k;
        field_76112_q = other.field_76112_q;
        field_82577_x = other.field_82577_x;
    }

    public NBTTagCompound func_76082_a(NBTTagCompound player) {
        NBTTagCompound nbt = new NBTTagCompound();
        func_76064_a(nbt, player);
        return nbt;
    }

    /**
     * Here the player tag is ignored; the host stores it under Player when not null and writes
     * many more fields.
     */
    private void func_76064_a(NBTTagCompound nbt, NBTTagCompound player) {
        nbt.func_74772_a("RandomSeed", field_76100_a);
        nbt.func_74772_a("Time", field_82575_g);
        nbt.func_74772_a("DayTime", field_76094_f);
        nbt.func_74778_a("LevelName", field_76106_k);
        nbt.func_74768_a("GameType", field_76112_q);
        nbt.func_74782_a("GameRules", field_82577_x.func_82770_a());
    }

    public long func_82573_f() {
        return field_82575_g;
    }

    public void func_82572_b(long time) {
        field_82575_g = time;
    }

    public long func_76073_f() {
        return field_76094_f;
    }

    public void func_76068_b(long time) {
        field_76094_f = time;
    }

    public GameRules func_82574_x() {
        return field_82577_x;
    }
}
