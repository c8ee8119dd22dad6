// Stand-in for the host: a simple channel. Messages really go through their bytes: each one is
// written, read back into a new instance and handed to the handler registered for the receiving side.
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;

public class SimpleNetworkWrapper {
    private final String name;
    private final Map<Class<?>, Integer> discriminators = new HashMap<Class<?>, Integer>();
    private final Map<Integer, Class<? extends IMessage>> types = new HashMap<Integer, Class<? extends IMessage>>();
    private final Map<Integer, IMessageHandler> handlers = new HashMap<Integer, IMessageHandler>();
    private final Map<Integer, Side> sides = new HashMap<Integer, Side>();

    public SimpleNetworkWrapper(String name) {
        this.name = name;
    }

    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side) {
        try {
            handlers.put(discriminator, messageHandler.newInstance());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        discriminators.put(requestMessageType, discriminator);
        types.put(discriminator, requestMessageType);
        sides.put(discriminator, side);
    }

    public void sendTo(IMessage message, EntityPlayerMP player) {
        IMessage received = transfer(message, Side.CLIENT);
        System.out.println("[net] " + name + " -> " + player.func_70005_c_() + ": " + message.getClass().getSimpleName());
        player.field_71135_a.sentPackets.add(received);
        if (player.field_71135_a.client != null) {
            handlers.get(discriminators.get(message.getClass())).onMessage(received, new MessageContext(player.field_71135_a.client, Side.CLIENT));
        }
    }

    public void sendToAll(IMessage message) {
        for (Object player : MinecraftServer.func_71276_C().func_71203_ab().field_72404_b) {
            sendTo(message, (EntityPlayerMP) player);
        }
    }

    public void sendToServer(IMessage message) {
        NetHandlerPlayClient client = Minecraft.func_71410_x().func_147114_u();
        NetHandlerPlayServer server = client.server;
        System.out.println("[net] " + name + " <- " + server.field_147369_b.func_70005_c_() + ": " + message.getClass().getSimpleName());
        handlers.get(discriminators.get(message.getClass())).onMessage(transfer(message, Side.SERVER), new MessageContext(server, Side.SERVER));
    }

    private IMessage transfer(IMessage message, Side to) {
        Integer discriminator = discriminators.get(message.getClass());
        if (discriminator == null || sides.get(discriminator) != to) {
            throw new IllegalArgumentException(message.getClass().getName() + " is not registered for " + to + " on " + name);
        }
        ByteBuf buf = Unpooled.buffer();
        buf.writeByte(discriminator);
        message.toBytes(buf);
        try {
            IMessage received = types.get((int) buf.readByte()).newInstance();
            received.fromBytes(buf.slice());
            return received;
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
