// Stand-in for the host: a block and its metadata, sent to clients.
package net.minecraft.network.play.server;

import net.minecraft.block.*;
import net.minecraft.network.*;
import net.minecraft.network.play.*;
import net.minecraft.world.*;

public class S23PacketBlockChange extends Packet {
    public int field_148887_a;
    public int field_148885_b;
    public int field_148886_c;
    public Block field_148883_d;
    public int field_148884_e;

    public S23PacketBlockChange(int x, int y, int z, World world) {
        field_148887_a = x;
        field_148885_b = y;
        field_148886_c = z;
        field_148883_d = world.func_147439_a(x, y, z);
        field_148884_e = world.func_72805_g(x, y, z);
    }

    public void func_148833_a(INetHandler handler) {
        ((INetHandlerPlayClient) handler).func_147234_a(this);
    }
}
