// Stand-in for the host: a tile entity's data, sent to clients.
package net.minecraft.network.play.server;

import net.minecraft.nbt.*;
import net.minecraft.network.*;
import net.minecraft.network.play.*;

public class S35PacketUpdateTileEntity extends Packet {
    private final int field_148863_a;
    private final int field_148861_b;
    private final int field_148862_c;
    private final int field_148859_d;
    private final NBTTagCompound field_148860_e;

    public S35PacketUpdateTileEntity(int x, int y, int z, int action, NBTTagCompound nbt) {
        field_148863_a = x;
        field_148861_b = y;
        field_148862_c = z;
        field_148859_d = action;
        field_148860_e = nbt;
    }

    public int func_148856_c() {
        return field_148863_a;
    }

    public int func_148855_d() {
        return field_148861_b;
    }

    public int func_148854_e() {
        return field_148862_c;
    }

    public NBTTagCompound func_148857_g() {
        return field_148860_e;
    }

    public void func_148833_a(INetHandler handler) {
        ((INetHandlerPlayClient) handler).func_147273_a(this);
    }
}
