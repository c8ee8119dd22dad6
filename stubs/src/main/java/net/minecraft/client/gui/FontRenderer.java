// Stand-in for the host: the font renderer; drawing prints the text with its place, scale and colour.
package net.minecraft.client.gui;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.StringUtils;
import org.lwjgl.opengl.GL11;

public class FontRenderer {
    // Every glyph counts 6 pixels wide; formatting codes count nothing.
    public int func_78256_a(String text) {
        return 6 * StringUtils.func_76338_a(text).length();
    }

    public int func_78276_b(String text, int x, int y, int colour) {
        return draw(text, x, y, colour);
    }

    public int func_78261_a(String text, int x, int y, int colour) {
        return draw(text, x, y, colour);
    }

    private int draw(String text, int x, int y, int colour) {
        double[] at = GL11.transform(x, y, 0);
        // As the host does, an alpha below 4 draws opaque.
        int alpha = (colour & 0xfc000000) == 0 ? 255 : colour >>> 24;
        MinecraftServer.print(String.format("[hud] %s @%d,%d scale %s #%06x alpha %d", StringUtils.func_76338_a(text),
                Math.round(at[0]), Math.round(at[1]), (float) GL11.scale(), colour & 0xffffff, alpha));
        return x + func_78256_a(text);
    }
}
