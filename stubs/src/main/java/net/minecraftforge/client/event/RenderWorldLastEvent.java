// Stand-in for the host: posted after the world of a frame is drawn.
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.*;

public class RenderWorldLastEvent extends Event {
}
