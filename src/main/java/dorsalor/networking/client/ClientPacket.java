package dorsalor.networking.client;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import dorsalor.networking.Packet;

// A packet sent to the client; each subclass declares a Handler extending ClientPacket.Handler.
public abstract class ClientPacket extends Packet {
    public abstract void handleClientSide();

    public static class Handler<T extends ClientPacket> implements IMessageHandler<T, IMessage> {
        @Override
        public IMessage onMessage(T message, MessageContext ctx) {
            message.handleClientSide();
            return null;
        }
    }
}
