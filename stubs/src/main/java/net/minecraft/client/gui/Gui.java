// Stand-in for the host: base of screens and buttons with the 2D drawing helpers.
package net.minecraft.client.gui;

public class Gui {
    // Filled rectangles print nothing: only text and world quads are shown.
    public static void func_73734_a(int left, int top, int right, int bottom, int colour) {
    }

    public void func_73732_a(FontRenderer font, String text, int x, int y, int colour) {
        font.func_78261_a(text, x - font.func_78256_a(text) / 2, y, colour);
    }

    public void func_73731_b(FontRenderer font, String text, int x, int y, int colour) {
        font.func_78261_a(text, x, y, colour);
    }
}
