// Stand-in for the host: the client end of the player's connection.
package net.minecraft.client.network;

import net.minecraft.client.*;
import net.minecraft.network.*;
import net.minecraft.network.play.*;
import net.minecraft.network.play.server.*;
import net.minecraft.server.*;
import net.minecraft.tileentity.*;

public class NetHandlerPlayClient implements INetHandlerPlayClient {
    public NetHandlerPlayServer server;
    private final NetworkManager field_147302_e = new NetworkManager();

    public void func_147234_a(S23PacketBlockChange p) {
        Minecraft.func_71410_x().field_71441_e.func_147465_d(p.field_148887_a, p.field_148885_b, p.field_148886_c, p.field_148883_d, p.field_148884_e, 3);
    }

    public void func_147273_a(S35PacketUpdateTileEntity p) {
        TileEntity tile = Minecraft.func_71410_x().field_71441_e.func_147438_o(p.func_148856_c(), p.func_148855_d(), p.func_148854_e());
        if (tile != null) {
            tile.onDataPacket(field_147302_e, p);
        }
    }

    /**
     * This prints the packet instead of spawning particles as the host does.
     */
    public void func_147289_a(S2APacketParticles p) {
        MinecraftServer.print("[client] " + p);
    }
}
