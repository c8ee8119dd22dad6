// Stand-in for the host: the entity render manager; only the camera position.
package net.minecraft.client.renderer.entity;

public class RenderManager {
    public static double field_78725_b, field_78726_c, field_78723_d;
}
