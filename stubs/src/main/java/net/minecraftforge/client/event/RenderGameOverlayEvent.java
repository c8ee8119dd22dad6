// Stand-in for the host: posted as the HUD is drawn (here only Post of ALL).
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.*;
import net.minecraft.client.gui.*;

public class RenderGameOverlayEvent extends Event {
    public static enum ElementType { ALL }

    public float partialTicks;
    public ScaledResolution resolution;
    public ElementType type = ElementType.ALL;

    public static class Post extends RenderGameOverlayEvent {
        public Post(ScaledResolution resolution) {
            this.resolution = resolution;
        }
    }
}
