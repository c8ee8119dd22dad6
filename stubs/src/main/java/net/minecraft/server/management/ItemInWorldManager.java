// Stand-in for the host: a player's game mode on the server.
package net.minecraft.server.management;

import net.minecraft.entity.player.*;
import net.minecraft.world.*;

public class ItemInWorldManager {
    public EntityPlayerMP field_73090_b;
    private WorldSettings.GameType field_73091_c = WorldSettings.GameType.NOT_SET;

    /**
     * The world argument is ignored here, while the real class keeps it.
     */
    public ItemInWorldManager(World world) {
    }

    public void func_73076_a(WorldSettings.GameType type) {
        field_73091_c = type;
        type.func_77147_a(field_73090_b.field_71075_bZ);
    }

    public WorldSettings.GameType func_73081_b() {
        return field_73091_c;
    }
}
