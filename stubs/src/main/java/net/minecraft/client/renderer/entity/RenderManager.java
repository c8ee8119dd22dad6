// Stand-in for the host: the entity render manager; only the camera position of the frame.
package net.minecraft.client.renderer.entity;

public class RenderManager {
    public static double field_78725_b;
    public static double field_78726_c;
    public static double field_78723_d;
}
