// Stand-in for the host: posted as the HUD of a frame is drawn (here only Post of ALL).
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.client.gui.ScaledResolution;

public class RenderGameOverlayEvent extends Event {
    public static enum ElementType { ALL }

    public final float partialTicks;
    public final ScaledResolution resolution;
    public final ElementType type = ElementType.ALL;

    public RenderGameOverlayEvent(float partialTicks, ScaledResolution resolution) {
        this.partialTicks = partialTicks;
        this.resolution = resolution;
    }

    public static class Post extends RenderGameOverlayEvent {
        public Post(float partialTicks, ScaledResolution resolution) {
            super(partialTicks, resolution);
        }
    }
}
