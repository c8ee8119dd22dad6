// Stand-in for the host: the base of screens and buttons, with its text helpers.
package net.minecraft.client.gui;

public class Gui {
    public void func_73732_a(FontRenderer font, String text, int x, int y, int colour) {
        font.func_78261_a(text, x - font.func_78256_a(text) / 2, y, colour);
    }

    public void func_73731_b(FontRenderer font, String text, int x, int y, int colour) {
        font.func_78261_a(text, x, y, colour);
    }
}
