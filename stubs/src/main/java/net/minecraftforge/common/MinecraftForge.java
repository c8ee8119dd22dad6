// Stand-in for the host: Forge's event bus.
package net.minecraftforge.common;

import cpw.mods.fml.common.eventhandler.*;

public class MinecraftForge {
    public static final EventBus EVENT_BUS = new EventBus();
}
