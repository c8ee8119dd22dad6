// Stand-in for the host: a simple channel. Messages really go through their bytes: each one is
// written, read back into a new instance and handed to the handler registered for the receiving side.
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.relauncher.*;

import io.netty.buffer.*;

import java.util.*;

import net.minecraft.client.*;
import net.minecraft.entity.player.*;
import net.minecraft.network.*;
import net.minecraft.server.*;

public class SimpleNetworkWrapper {
    private final String name;
    // Indexed by discriminator.
    private final List<Class> types = new ArrayList<Class>();
    private final List<IMessageHandler> handlers = new ArrayList<IMessageHandler>();
    private final List<Side> sides = new ArrayList<Side>();

    public SimpleNetworkWrapper(String name) {
        this.name = name;
    }

    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side) {
        try {
            // Discriminators have to be registered in order 0, 1, 2 here, since List.add past the
            // end throws, unlike FML, which accepts any byte discriminator in any order.
            handlers.add(discriminator, messageHandler.newInstance());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        types.add(discriminator, requestMessageType);
        sides.add(discriminator, side);
    }

    public void sendTo(IMessage message, EntityPlayerMP player) {
        MinecraftServer.print("[net] " + name + " -> " + player.func_70005_c_() + ": " + message.getClass().getSimpleName());
        deliver(message, Side.CLIENT, player.field_71135_a.client, player.field_71135_a);
    }

    public void sendToAll(IMessage message) {
        for (Object player : MinecraftServer.func_71276_C().func_71203_ab().field_72404_b) {
            sendTo(message, (EntityPlayerMP) player);
        }
    }

    public void sendToServer(IMessage message) {
        NetHandlerPlayServer server = Minecraft.func_71410_x().func_147114_u().server;
        MinecraftServer.print("[net] " + name + " <- " + server.field_147369_b.func_70005_c_() + ": " + message.getClass().getSimpleName());
        deliver(message, Side.SERVER, server, null);
    }

    // A client-bound message is kept on the player's connection and handled only where a client runs.
    private void deliver(IMessage message, Side to, INetHandler receiver, NetHandlerPlayServer connection) {
        int discriminator = types.indexOf(message.getClass());
        if (discriminator < 0 || sides.get(discriminator) != to) {
            throw new IllegalArgumentException(message.getClass().getName() + " is not registered for " + to + " on " + name);
        }
        ByteBuf buf = Unpooled.buffer();
        message.toBytes(buf);
        try {
            IMessage received = (IMessage) types.get(discriminator).newInstance();
            received.fromBytes(buf);
            if (connection != null) {
                connection.keep(received);
            }
            if (receiver != null) {
                handlers.get(discriminator).onMessage(received, new MessageContext(receiver, to));
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
