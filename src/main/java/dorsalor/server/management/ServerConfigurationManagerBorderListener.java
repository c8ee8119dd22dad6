/*
 * Relays world border changes to every connected client. Each callback ignores its numeric
 * arguments and sends a packet built from the border object, tagged with the action the client
 * should apply. Changes to damage amount and damage buffer send nothing.
 */
package dorsalor.server.management;

import dorsalor.Main;
import dorsalor.networking.client.PacketWorldBorder;
import dorsalor.world.border.IBorderListener;
import dorsalor.world.border.WorldBorder;

public class ServerConfigurationManagerBorderListener implements IBorderListener {
    public void onSizeChanged(WorldBorder border, double newSize) {
        Main.NETWORK.sendToAll(new PacketWorldBorder(border, PacketWorldBorder.Action.SET_SIZE));
    }

    /**
     * The old size, new size and time are not passed on. The packet is built from the border
     * alone, so it reflects the border's state when this is called.
     */
    public void onTransitionStarted(WorldBorder border, double oldSize, double newSize, long time) {
        Main.NETWORK.sendToAll(new PacketWorldBorder(border, PacketWorldBorder.Action.LERP_SIZE));
    }

    public void onCenterChanged(WorldBorder border, double x, double z) {
        Main.NETWORK.sendToAll(new PacketWorldBorder(border, PacketWorldBorder.Action.SET_CENTER));
    }

    public void onWarningTimeChanged(WorldBorder border, int newTime) {
        Main.NETWORK.sendToAll(new PacketWorldBorder(border, PacketWorldBorder.Action.SET_WARNING_TIME));
    }

    public void onWarningDistanceChanged(WorldBorder border, int newDistance) {
        Main.NETWORK.sendToAll(new PacketWorldBorder(border, PacketWorldBorder.Action.SET_WARNING_BLOCKS));
    }

    public void onDamageAmountChanged(WorldBorder border, double newAmount) {}

    public void onDamageBufferChanged(WorldBorder border, double newBuffer) {}
}
