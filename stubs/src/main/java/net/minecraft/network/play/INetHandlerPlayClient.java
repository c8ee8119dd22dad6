// Stand-in for the host: the client end of a player's connection.
package net.minecraft.network.play;

import net.minecraft.network.*;
import net.minecraft.network.play.server.*;

public interface INetHandlerPlayClient extends INetHandler {
    void func_147234_a(S23PacketBlockChange packet);

    void func_147273_a(S35PacketUpdateTileEntity packet);

    void func_147289_a(S2APacketParticles packet);
}
