// Stand-in for the host: events about a world.
package net.minecraftforge.event.world;

import cpw.mods.fml.common.eventhandler.*;

import net.minecraft.world.*;

public class WorldEvent extends Event {
    public final World world;

    public WorldEvent(World world) {
        this.world = world;
    }

    public static class Load extends WorldEvent {
        public Load(World world) {
            super(world);
        }
    }
}
