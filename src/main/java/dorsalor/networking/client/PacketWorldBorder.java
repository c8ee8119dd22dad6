/*
 * Mirrors a server WorldBorder on the client. The sending constructor copies every border value,
 * but toBytes writes only the fields the Action needs after the enum value, and fromBytes reads
 * them back in the same order. handleClientSide then applies them to the client world's border
 * through its setters. INITIALIZE carries the whole state, so a client that has just joined or
 * respawned can start from it. Each other action changes one aspect.
 */
package dorsalor.networking.client;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import dorsalor.util.BackportUtil;
import dorsalor.world.border.WorldBorder;

import net.minecraft.client.Minecraft;
import net.minecraft.network.PacketBuffer;

// One change of a border (or all of it for INITIALIZE); only the action's fields go on the wire.
public class PacketWorldBorder extends ClientPacket {
    private Action action;
    /**
     * The border's world-size clamp, not its diameter; only INITIALIZE sends it.
     */
    private int worldSize;
    private double centerX;
    private double centerZ;
    private double targetSize;
    private double diameter;
    /**
     * Milliseconds left in a running size transition, taken from getTimeUntilTarget.
     */
    private long timeUntilTarget;
    private int warningTime;
    private int warningDistance;

    public PacketWorldBorder() {}

    public PacketWorldBorder(WorldBorder border, Action action) {
        this.action = action;
        worldSize = border.getSize();
        centerX = border.getCenterX();
        centerZ = border.getCenterZ();
        // This is the current interpolated diameter, not the transition's start. For example,
        // halfway through a 100-to-20 transition it is 100 + (20 - 100) * 0.5 = 60, so the client
        // resumes the lerp from where the server is now over the time left.
        diameter = border.getDiameter();
        targetSize = border.getTargetSize();
        timeUntilTarget = border.getTimeUntilTarget();
        warningTime = border.getWarningTime();
        warningDistance = border.getWarningDistance();
    }

    @Override
    public void fromBytes(PacketBuffer buf) {
        action = BackportUtil.readEnumValue(buf, Action.class);
        // Each case must read exactly the fields the matching case in toBytes writes, in the same
        // order, or every later read lands on the wrong bytes.
        switch (action) {
        case SET_SIZE:
            targetSize = buf.readDouble();
            break;
        case LERP_SIZE:
            diameter = buf.readDouble();
            targetSize = buf.readDouble();
            timeUntilTarget = BackportUtil.readVarLong(buf);
            break;
        case SET_CENTER:
            centerX = buf.readDouble();
            centerZ = buf.readDouble();
            break;
        case SET_WARNING_BLOCKS:
            warningDistance = buf.func_150792_a();
            break;
        case SET_WARNING_TIME:
            warningTime = buf.func_150792_a();
            break;
        case INITIALIZE:
            centerX = buf.readDouble();
            centerZ = buf.readDouble();
            diameter = buf.readDouble();
            targetSize = buf.readDouble();
            timeUntilTarget = BackportUtil.readVarLong(buf);
            worldSize = buf.func_150792_a();
            warningDistance = buf.func_150792_a();
            warningTime = buf.func_150792_a();
        }
    }

    @Override
    public void toBytes(PacketBuffer buf) {
        BackportUtil.writeEnumValue(buf, action);
        // Fields not written for this action stay only on the sending side. The receiver keeps its
        // defaults for them and handleClientSide never uses them.
        switch (action) {
        case SET_SIZE:
            buf.writeDouble(targetSize);
            break;
        case LERP_SIZE:
            buf.writeDouble(diameter);
            buf.writeDouble(targetSize);
            BackportUtil.writeVarLong(buf, timeUntilTarget);
            break;
        case SET_CENTER:
            buf.writeDouble(centerX);
            buf.writeDouble(centerZ);
            break;
        case SET_WARNING_BLOCKS:
            buf.func_150787_b(warningDistance);
            break;
        case SET_WARNING_TIME:
            buf.func_150787_b(warningTime);
            break;
        case INITIALIZE:
            buf.writeDouble(centerX);
            buf.writeDouble(centerZ);
            buf.writeDouble(diameter);
            buf.writeDouble(targetSize);
            BackportUtil.writeVarLong(buf, timeUntilTarget);
            buf.func_150787_b(worldSize);
            buf.func_150787_b(warningDistance);
            buf.func_150787_b(warningTime);
        }
    }

    // Client only, so a dedicated server never links the client classes named here.
    @Override
    @SideOnly(Side.CLIENT)
    public void handleClientSide() {
        WorldBorder border = BackportUtil.getWorldBorder(Minecraft.func_71410_x().field_71441_e);
        switch (action) {
        case SET_SIZE:
            border.setTransition(targetSize);
            break;
        case LERP_SIZE:
            border.setTransition(diameter, targetSize, timeUntilTarget);
            break;
        case SET_CENTER:
            border.setCenter(centerX, centerZ);
            break;
        case SET_WARNING_BLOCKS:
            border.setWarningDistance(warningDistance);
            break;
        case SET_WARNING_TIME:
            border.setWarningTime(warningTime);
            break;
        case INITIALIZE:
            border.setCenter(centerX, centerZ);
            // A transition still running on the server is resumed from the sent diameter over the
            // remaining time. Otherwise the border is set straight to targetSize.
            if (timeUntilTarget > 0L) {
                border.setTransition(diameter, targetSize, timeUntilTarget);
            } else {
                border.setTransition(targetSize);
            }
            // setSize notifies no listeners, unlike the other setters called here.
            border.setSize(worldSize);
            border.setWarningDistance(warningDistance);
            border.setWarningTime(warningTime);
        }
    }

    public static enum Action {
        SET_SIZE, LERP_SIZE, SET_CENTER, INITIALIZE, SET_WARNING_TIME, SET_WARNING_BLOCKS
    }

    /**
     * The concrete handler type for this packet; the generic ClientPacket.Handler does the
     * dispatch.
     */
    public static class Handler extends ClientPacket.Handler<PacketWorldBorder> {}
}
