// Stand-in for the host: a world of another dimension that shares the overworld's save and level data.
// The coremod patches its constructor (the delegate is local 6) and adds func_73041_k.
package net.minecraft.world;

import net.minecraft.profiler.*;
import net.minecraft.server.*;
import net.minecraft.world.storage.*;

public class WorldServerMulti extends WorldServer {
    public WorldServerMulti(MinecraftServer server, ISaveHandler saveHandler, String name, int dimension, WorldSettings settings, WorldServer delegate, Profiler profiler) {
        super(server, saveHandler, name, dimension, settings, profiler);
        field_72986_A = delegate.func_72912_H();
    }

    // The level data is the overworld's, which saves it.
    protected void func_73042_a() {
        func_72906_B();
    }
}
