// Stand-in for the host: the client's copy of a world.
package net.minecraft.client.multiplayer;

import net.minecraft.profiler.*;
import net.minecraft.world.*;

public class WorldClient extends World {
    public WorldClient(int dimension) {
        super(null, "MpServer", WorldProvider.func_76570_a(dimension), new WorldSettings(0L, WorldSettings.GameType.SURVIVAL), new Profiler());
        field_72995_K = true;
    }
}
