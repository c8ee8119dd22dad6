// Stand-in for the host: the vertex collector; drawing prints the quads.
package net.minecraft.client.renderer;

import net.minecraft.server.*;

public class Tessellator {
    public static final Tessellator field_78398_a = new Tessellator();
    private String quads, quadHeader;
    private int vertices;

    public void func_78382_b() {
        quads = "";
        vertices = 0;
    }

    public void func_78384_a(int rgb, int alpha) {
        quadHeader = String.format("[world] quad #%06x alpha %d", rgb & 0xffffff, alpha);
    }

    public void func_78377_a(double x, double y, double z) {
        quads += (vertices++ % 4 == 0 ? "\n" + quadHeader : "") + String.format(" (%.1f,%.1f,%.1f)", x, y, z);
    }

    /**
     * This prints instead of drawing, and unlike the host it does not throw when no batch was
     * started.
     */
    public int func_78381_a() {
        if (vertices > 0) {
            MinecraftServer.print(quads.substring(1));
        }
        return vertices * 32;
    }
}
