/*
 * Adapts the network message interface to Minecraft's PacketBuffer. The raw ByteBuf overrides wrap
 * the buffer and forward to abstract overloads, so subclasses only handle the wrapper and can use
 * its string helpers.
 */
package dorsalor.networking;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.PacketBuffer;

public abstract class Packet implements IMessage {
    @Override
    public void fromBytes(ByteBuf buf) {
        fromBytes(new PacketBuffer(buf));
    }

    public abstract void fromBytes(PacketBuffer buf);

    @Override
    public void toBytes(ByteBuf buf) {
        toBytes(new PacketBuffer(buf));
    }

    public abstract void toBytes(PacketBuffer buf);
}
