// Stand-in for the host: the vertex collector; drawing prints each quad with its colour.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;

public class Tessellator {
    public static final Tessellator field_78398_a = new Tessellator();
    private final List<String> quads = new ArrayList<String>();
    private String quad = "";
    private int vertices;
    private int colour;
    private double x;
    private double y;
    private double z;

    public void func_78382_b() {
        quads.clear();
        quad = "";
        vertices = 0;
    }

    public void func_78373_b(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void func_78384_a(int rgb, int alpha) {
        colour = alpha << 24 | rgb & 0xffffff;
    }

    public void func_78377_a(double x, double y, double z) {
        quad += String.format(" (%.1f,%.1f,%.1f)", x + this.x, y + this.y, z + this.z);
        if (++vertices % 4 == 0) {
            quads.add(String.format("[world] quad #%06x alpha %d", colour & 0xffffff, colour >>> 24) + quad);
            quad = "";
        }
    }

    public int func_78381_a() {
        for (String line : quads) {
            MinecraftServer.print(line);
        }
        int bytes = vertices * 32;
        func_78382_b();
        return bytes;
    }
}
