// Stand-in for the host: FML's player events.
package cpw.mods.fml.common.gameevent;

import cpw.mods.fml.common.eventhandler.*;

import net.minecraft.entity.player.*;

/**
 * FML also has logout, dimension-change and item events; this stub has only two.
 */
public class PlayerEvent extends Event {
    public final EntityPlayer player;

    public PlayerEvent(EntityPlayer player) {
        this.player = player;
    }

    public static class PlayerLoggedInEvent extends PlayerEvent {
        public PlayerLoggedInEvent(EntityPlayer player) {
            super(player);
        }
    }

    public static class PlayerRespawnEvent extends PlayerEvent {
        public PlayerRespawnEvent(EntityPlayer player) {
            super(player);
        }
    }
}
