// Stand-in for the host: where a message arrived.
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.relauncher.*;

import net.minecraft.client.network.*;
import net.minecraft.network.*;

public class MessageContext {
    public final INetHandler netHandler;
    public final Side side;

    public MessageContext(INetHandler netHandler, Side side) {
        this.netHandler = netHandler;
        this.side = side;
    }

    /**
     * FML also offers getClientHandler, which this stub lacks.
     */
    public NetHandlerPlayServer getServerHandler() {
        return (NetHandlerPlayServer) netHandler;
    }
}
