// Stand-in for the host: a button of a screen.
package net.minecraft.client.gui;

import net.minecraft.client.*;

public class GuiButton extends Gui {
    public String field_146126_j;
    public int field_146127_k;

    public GuiButton(int id, int x, int y, int w, int h, String text) {
        field_146127_k = id;
        field_146126_j = text;
    }

    public void func_146112_a(Minecraft mc, int x, int y) {
        func_73731_b(mc.field_71466_p, field_146126_j, 0, 0, 0xe0e0e0);
    }
}
