// Stand-in for the host: the GUI size, with the automatic GUI scale.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class ScaledResolution {
    private final int width;
    private final int height;

    public ScaledResolution(Minecraft mc, int displayWidth, int displayHeight) {
        int scale = 1;
        // The largest scale that leaves at least 320x240 GUI pixels.
        while (displayWidth / (scale + 1) >= 320 && displayHeight / (scale + 1) >= 240) {
            scale++;
        }
        width = displayWidth / scale;
        height = displayHeight / scale;
    }

    public int func_78326_a() {
        return width;
    }

    public int func_78328_b() {
        return height;
    }
}
