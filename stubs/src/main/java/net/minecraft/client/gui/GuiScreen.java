// Stand-in for the host: a screen with buttons; the console's "gui" verbs drive it through console(...).
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;

public class GuiScreen extends Gui {
    public Minecraft field_146297_k;
    public int field_146294_l;
    public int field_146295_m;
    protected List<GuiButton> field_146292_n = new ArrayList<GuiButton>();
    public FontRenderer field_146289_q;

    public void func_146280_a(Minecraft mc, int width, int height) {
        field_146297_k = mc;
        field_146289_q = mc.field_71466_p;
        field_146294_l = width;
        field_146295_m = height;
        field_146292_n.clear();
        func_73866_w_();
    }

    public void func_73866_w_() {
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        for (GuiButton button : field_146292_n) {
            button.func_146112_a(field_146297_k, mouseX, mouseY);
        }
    }

    protected void func_73869_a(char c, int key) {
    }

    protected void func_146284_a(GuiButton button) {
    }

    public void func_73876_c() {
    }

    public void func_146276_q_() {
    }

    // "type" text, "key" code, "press" a button's id or label, "close"; anything else draws the screen.
    public void console(String verb, String arg) {
        if (verb.equals("type")) {
            for (char c : arg.toCharArray()) {
                func_73869_a(c, 0);
            }
        } else if (verb.equals("key")) {
            func_73869_a('\0', Integer.parseInt(arg));
        } else if (verb.equals("close")) {
            field_146297_k.func_147108_a(null);
        } else if (verb.equals("press")) {
            for (GuiButton button : field_146292_n) {
                if (arg.equals("" + button.field_146127_k) || arg.equalsIgnoreCase(button.field_146126_j)) {
                    func_146284_a(button);
                    return;
                }
            }
        } else {
            MinecraftServer.print("[gui] " + getClass().getName());
            func_73863_a(0, 0, 0);
        }
    }
}
