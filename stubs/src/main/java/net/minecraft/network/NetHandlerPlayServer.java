// Stand-in for the host: the server end of a player's connection. What is sent to the player is kept
// (the last 100) and, when the player has a client in this process, handed to the client end.
package net.minecraft.network;

import java.util.*;

import net.minecraft.client.network.*;
import net.minecraft.entity.player.*;
import net.minecraft.server.*;

public class NetHandlerPlayServer implements INetHandler {
    public final EntityPlayerMP field_147369_b;
    public final List<Object> sentPackets = new LinkedList<Object>();
    public NetHandlerPlayClient client;

    public NetHandlerPlayServer(MinecraftServer server, NetworkManager manager, EntityPlayerMP player) {
        field_147369_b = player;
        player.field_71135_a = this;
    }

    public void func_147364_a(double x, double y, double z, float yaw, float pitch) {
        field_147369_b.func_70080_a(x, y, z, yaw, pitch);
    }

    public void func_147359_a(Packet packet) {
        keep(packet);
        if (client != null) {
            packet.func_148833_a(client);
        }
    }

    public void keep(Object sent) {
        sentPackets.add(sent);
        if (sentPackets.size() > 100) {
            sentPackets.remove(0);
        }
    }
}
