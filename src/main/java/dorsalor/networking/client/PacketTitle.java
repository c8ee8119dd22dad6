/*
 * Sends one title action to the client, which hands type, text and times on to
 * ClientProxy.handleTitle. What goes on the wire depends on the type: first the enum value, then a
 * text component for TITLE and SUBTITLE, then three ints for TIMES.
 */
package dorsalor.networking.client;

import dorsalor.Main;
import dorsalor.client.ClientProxy;
import dorsalor.util.BackportUtil;

import java.io.IOException;

import net.minecraft.network.PacketBuffer;
import net.minecraft.util.IChatComponent;

// TITLE and SUBTITLE carry a text, TIMES the fade-in, stay and fade-out ticks.
public class PacketTitle extends ClientPacket {
    public static enum Type { TITLE, SUBTITLE, TIMES, CLEAR, RESET }

    private Type type;
    private IChatComponent text;
    private int[] times;

    public PacketTitle() {}

    /**
     * To match what fromBytes reads, text must be null unless type is TITLE or SUBTITLE, and times
     * must hold exactly three values for TIMES and none otherwise.
     */
    public PacketTitle(Type type, IChatComponent text, int[] times) {
        this.type = type;
        this.text = text;
        this.times = times;
    }

    @Override
    public void fromBytes(PacketBuffer buf) {
        type = BackportUtil.readEnumValue(buf, Type.class);
        try {
            // ordinal() < 2 picks TITLE and SUBTITLE because they are the first two constants of
            // Type, so reordering the enum changes what is read.
            text = type.ordinal() < 2 ? BackportUtil.readTextComponent(buf) : null;
        } catch (IOException e) {
            // fromBytes declares no checked exceptions, so the IOException is rethrown unchecked.
            throw new RuntimeException(e);
        }
        // Other types get an empty array, so the loop in toBytes writes nothing for them.
        times = type == Type.TIMES ? new int[] {buf.readInt(), buf.readInt(), buf.readInt()} : new int[0];
    }

    @Override
    public void toBytes(PacketBuffer buf) {
        BackportUtil.writeEnumValue(buf, type);
        try {
            if (text != null) {
                BackportUtil.writeTextComponent(buf, text);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        for (int t : times) {
            buf.writeInt(t);
        }
    }

    @Override
    public void handleClientSide() {
        ((ClientProxy) Main.PROXY).handleTitle(type, text, times);
    }

    public static class Handler extends ClientPacket.Handler<PacketTitle> {}
}
