// Stand-in for the host: the vertex collector; draw prints each quad with its colour.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;
import org.lwjgl.opengl.GL11;

public class Tessellator {
    public static final Tessellator field_78398_a = new Tessellator();
    private final List<String> vertices = new ArrayList<String>();
    private final List<Integer> colours = new ArrayList<Integer>();
    private int colour = -1;
    private double offsetX;
    private double offsetY;
    private double offsetZ;

    public void func_78382_b() {
        vertices.clear();
        colours.clear();
    }

    public void func_78373_b(double x, double y, double z) {
        offsetX = x;
        offsetY = y;
        offsetZ = z;
    }

    public void func_78384_a(int rgb, int alpha) {
        colour = alpha << 24 | rgb & 0xffffff;
    }

    public void func_78377_a(double x, double y, double z) {
        double[] at = GL11.transform(x + offsetX, y + offsetY, z + offsetZ);
        vertices.add(String.format("(%.1f,%.1f,%.1f)", at[0], at[1], at[2]));
        colours.add(colour);
    }

    // Coordinates are as drawn: relative to the camera when the caller translated by it.
    public int func_78381_a() {
        for (int i = 0; i + 3 < vertices.size(); i += 4) {
            int c = colours.get(i);
            MinecraftServer.print(String.format("[world] quad #%06x alpha %d %s %s %s %s", c & 0xffffff, c >>> 24,
                    vertices.get(i), vertices.get(i + 1), vertices.get(i + 2), vertices.get(i + 3)));
        }
        int count = vertices.size();
        func_78382_b();
        return count * 32;
    }
}
