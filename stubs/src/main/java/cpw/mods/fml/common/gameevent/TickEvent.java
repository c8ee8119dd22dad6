// Stand-in for the host: FML's tick events (the client's only).
package cpw.mods.fml.common.gameevent;

import cpw.mods.fml.common.eventhandler.*;

public class TickEvent extends Event {
    public static enum Phase { START, END }

    public Phase phase;

    public static class ClientTickEvent extends TickEvent {
        public ClientTickEvent(Phase phase) {
            this.phase = phase;
        }
    }
}
