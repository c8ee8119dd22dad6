package dorsalor.networking.client;

import dorsalor.client.TitleOverlay;
import dorsalor.util.BackportUtil;

import java.io.IOException;

import net.minecraft.network.PacketBuffer;
import net.minecraft.util.IChatComponent;

/**
 * One title action; only TITLE/SUBTITLE carry text and only TIMES carries the three times (ticks).
 */
public class PacketTitle extends ClientPacket {
    public static enum Type { TITLE, SUBTITLE, TIMES, CLEAR, RESET }

    private Type type;
    private IChatComponent message;
    private int fadeIn;
    private int stay;
    private int fadeOut;

    public PacketTitle() {}

    public PacketTitle(Type type) {
        this.type = type;
    }

    public PacketTitle(Type type, IChatComponent message) {
        this.type = type;
        this.message = message;
    }

    public PacketTitle(int fadeIn, int stay, int fadeOut) {
        this.type = Type.TIMES;
        this.fadeIn = fadeIn;
        this.stay = stay;
        this.fadeOut = fadeOut;
    }

    @Override
    public void fromBytes(PacketBuffer buf) {
        type = BackportUtil.readEnumValue(buf, Type.class);
        if (type == Type.TIMES) {
            fadeIn = buf.readInt();
            stay = buf.readInt();
            fadeOut = buf.readInt();
        } else if (type == Type.TITLE || type == Type.SUBTITLE) {
            try {
                message = BackportUtil.readTextComponent(buf);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public void toBytes(PacketBuffer buf) {
        BackportUtil.writeEnumValue(buf, type);
        if (type == Type.TIMES) {
            buf.writeInt(fadeIn);
            buf.writeInt(stay);
            buf.writeInt(fadeOut);
        } else if (type == Type.TITLE || type == Type.SUBTITLE) {
            try {
                BackportUtil.writeTextComponent(buf, message);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public void handleClientSide() {
        TitleOverlay overlay = TitleOverlay.INSTANCE;
        switch (type) {
        case TITLE:
            overlay.setTitle(message);
            break;
        case SUBTITLE:
            overlay.setSubtitle(message);
            break;
        case TIMES:
            overlay.setTimes(fadeIn, stay, fadeOut);
            break;
        case CLEAR:
            overlay.clear();
            break;
        default:
            overlay.reset();
        }
    }

    public static class Handler extends ClientPacket.Handler<PacketTitle> {}
}
