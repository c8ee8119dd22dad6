// Stand-in for the host: data and behaviour kept for one block, saved by id in its chunk.
package net.minecraft.tileentity;

import com.google.common.collect.*;

import net.minecraft.block.*;
import net.minecraft.nbt.*;
import net.minecraft.network.*;
import net.minecraft.network.play.server.*;
import net.minecraft.world.*;

public class TileEntity {
    private static final BiMap<String, Class> ids = HashBiMap.create();
    protected World field_145850_b;
    public int field_145851_c, field_145848_d, field_145849_e;
    public Block field_145854_h;

    static {
        func_145826_a(TileEntityChest.class, "Chest");
    }

    public static void func_145826_a(Class type, String id) {
        ids.put(id, type);
    }

    public World func_145831_w() {
        return field_145850_b;
    }

    public void func_145834_a(World world) {
        field_145850_b = world;
    }

    public void func_145839_a(NBTTagCompound nbt) {
        field_145851_c = nbt.func_74762_e("x");
        field_145848_d = nbt.func_74762_e("y");
        field_145849_e = nbt.func_74762_e("z");
    }

    public void func_145841_b(NBTTagCompound nbt) {
        // A class not registered in ids passes a null id on here. The real method throws a
        // RuntimeException instead.
        nbt.func_74778_a("id", ids.inverse().get(getClass()));
        nbt.func_74768_a("x", field_145851_c);
        nbt.func_74768_a("y", field_145848_d);
        nbt.func_74768_a("z", field_145849_e);
    }

    public static TileEntity func_145827_c(NBTTagCompound nbt) {
        try {
            // An unknown id makes ids.get return null, so this throws a RuntimeException. The real
            // method logs the id and returns null.
            TileEntity tile = (TileEntity) ids.get(nbt.func_74779_i("id")).newInstance();
            tile.func_145839_a(nbt);
            return tile;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void func_70296_d() {
        field_145850_b.func_72938_d(field_145851_c, field_145849_e).modified = true;
    }

    // Cached until something clears field_145854_h.
    public Block func_145838_q() {
        return field_145854_h != null ? field_145854_h : (field_145854_h = field_145850_b.func_147439_a(field_145851_c, field_145848_d, field_145849_e));
    }

    public void func_145843_s() {
    }

    public void func_145829_t() {
    }

    public Packet func_145844_m() {
        return null;
    }

    public void onDataPacket(NetworkManager n, S35PacketUpdateTileEntity p) {
    }
}
