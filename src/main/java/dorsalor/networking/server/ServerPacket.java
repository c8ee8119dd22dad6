/*
 * Base for packets sent to the server. Its generic Handler passes each received message to
 * handleServerSide together with the player taken from the message context's server handler, and
 * returns null, so no reply is sent.
 */
package dorsalor.networking.server;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import dorsalor.networking.Packet;

import net.minecraft.entity.player.EntityPlayerMP;

public abstract class ServerPacket extends Packet {
    public abstract void handleServerSide(EntityPlayerMP player);

    public static class Handler<T extends ServerPacket> implements IMessageHandler<T, IMessage> {
        @Override
        public IMessage onMessage(T message, MessageContext ctx) {
            message.handleServerSide(ctx.getServerHandler().field_147369_b);
            return null;
        }
    }
}
