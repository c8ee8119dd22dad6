// Stand-in for the host: the base of screens, with text helpers.
package net.minecraft.client.gui;

public class Gui {
    public void func_73732_a(FontRenderer font, String s, int x, int y, int c) {
        font.func_78261_a(s, x - font.func_78256_a(s) / 2, y, c);
    }

    public void func_73731_b(FontRenderer font, String s, int x, int y, int c) {
        font.func_78261_a(s, x, y, c);
    }
}
