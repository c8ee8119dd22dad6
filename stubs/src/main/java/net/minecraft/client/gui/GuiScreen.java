// Stand-in for the host: a screen with buttons, driven by the console's "gui" verbs.
package net.minecraft.client.gui;

import java.util.*;

import net.minecraft.client.*;

public class GuiScreen extends Gui {
    public Minecraft field_146297_k;
    public int field_146294_l, field_146295_m;
    protected List<GuiButton> field_146292_n = new ArrayList<>();
    public FontRenderer field_146289_q;

    /**
     * Unlike the host, the button list is not cleared before initialisation, so a screen that is
     * set up twice keeps its earlier buttons.
     */
    public void func_146280_a(Minecraft mc, int w, int h) {
        field_146297_k = mc;
        field_146289_q = mc.field_71466_p;
        field_146294_l = w;
        field_146295_m = h;
        func_73866_w_();
    }

    public void func_73866_w_() {
    }

    public void func_73863_a(int x, int y, float partialTicks) {
        for (GuiButton button : field_146292_n) {
            button.func_146112_a(field_146297_k, x, y);
        }
    }

    // Escape closes the screen.
    protected void func_73869_a(char c, int key) {
        if (key == 1) {
            field_146297_k.func_147108_a(null);
        }
    }

    protected void func_146284_a(GuiButton button) {
    }

    /**
     * This draws nothing here, while the host's version fills the background.
     */
    public void func_146276_q_() {
    }

    // type TEXT, key CODE, press ID-OR-LABEL, close (Escape); nothing draws the screen.
    public void console(String verb, String arg) {
        if (verb.equals("type")) {
            for (char c : arg.toCharArray()) {
                func_73869_a(c, 0);
            }
        } else if (verb.matches("key|close")) {
            func_73869_a('\0', verb.equals("key") ? Integer.parseInt(arg) : 1);
        } else if (verb.equals("press")) {
            for (GuiButton button : field_146292_n) {
                if (arg.equals("" + button.field_146127_k) || arg.equalsIgnoreCase(button.field_146126_j)) {
                    func_146284_a(button);
                }
            }
        } else {
            func_73863_a(0, 0, 0);
        }
    }
}
