// Stand-in for the host: the client end of the player's connection; it applies what the server sends.
package net.minecraft.client.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.INetHandlerPlayClient;
import net.minecraft.network.play.server.S23PacketBlockChange;
import net.minecraft.network.play.server.S2APacketParticles;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;

public class NetHandlerPlayClient implements INetHandlerPlayClient {
    public NetHandlerPlayServer server;
    private final NetworkManager field_147302_e = new NetworkManager();

    // Setting the block makes or replaces its tile entity.
    public void func_147234_a(S23PacketBlockChange packet) {
        Minecraft.func_71410_x().field_71441_e.func_147465_d(packet.field_148887_a, packet.field_148885_b, packet.field_148886_c, packet.field_148883_d, packet.field_148884_e, 3);
    }

    public void func_147273_a(S35PacketUpdateTileEntity packet) {
        TileEntity tile = Minecraft.func_71410_x().field_71441_e.func_147438_o(packet.func_148856_c(), packet.func_148855_d(), packet.func_148854_e());
        if (tile != null) {
            tile.onDataPacket(field_147302_e, packet);
        }
    }

    public void func_147289_a(S2APacketParticles packet) {
        MinecraftServer.print("[client] " + packet);
    }
}
