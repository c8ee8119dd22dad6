// Stand-in for the host: the GUI size, at GUI scale 1.
package net.minecraft.client.gui;

import net.minecraft.client.*;

public class ScaledResolution {
    private final int width, height;

    public ScaledResolution(Minecraft mc, int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int func_78326_a() {
        return width;
    }

    public int func_78328_b() {
        return height;
    }
}
