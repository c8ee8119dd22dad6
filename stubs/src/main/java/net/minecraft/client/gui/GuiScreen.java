// Stand-in for the host: a screen with buttons; the console drives it through console(...).
package net.minecraft.client.gui;

import java.lang.reflect.Field;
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

    // Esc (1) closes the screen.
    protected void func_73869_a(char c, int key) {
        if (key == 1) {
            field_146297_k.func_147108_a(null);
        }
    }

    protected void func_146284_a(GuiButton button) {
    }

    public void func_73876_c() {
    }

    public void func_146281_b() {
    }

    public void func_146276_q_() {
    }

    /** Stand-in only: "" prints the screen, "type" text, "key" code, "press" button id or label. */
    public void console(String verb, String arg) {
        if (verb.equals("type")) {
            for (char c : arg.toCharArray()) {
                func_73869_a(c, 0);
            }
        } else if (verb.equals("key")) {
            func_73869_a('\0', Integer.parseInt(arg));
        } else if (verb.equals("press")) {
            for (GuiButton button : field_146292_n) {
                if (arg.equals(String.valueOf(button.field_146127_k)) || arg.equalsIgnoreCase(button.field_146126_j)) {
                    // As a click: only an enabled, visible button acts.
                    if (button.field_146124_l && button.field_146125_m) {
                        func_146284_a(button);
                    }
                    return;
                }
            }
            MinecraftServer.print("[gui] no button " + arg);
        } else {
            MinecraftServer.print("[gui] " + getClass().getName());
            for (Class<?> c = getClass(); c != GuiScreen.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (field.getType() == GuiTextField.class) {
                        field.setAccessible(true);
                        try {
                            GuiTextField box = (GuiTextField) field.get(this);
                            MinecraftServer.print("[gui] text " + field.getName() + (box.func_146206_l() ? " (focused)" : "") + ": " + box.func_146179_b());
                        } catch (IllegalAccessException e) {
                            throw new RuntimeException(e);
                        }
                    }
                }
            }
            for (GuiButton button : field_146292_n) {
                MinecraftServer.print("[gui] button " + button.field_146127_k + " \"" + button.field_146126_j + "\"" + (button.field_146124_l ? "" : " (disabled)") + (button.field_146125_m ? "" : " (hidden)"));
            }
        }
    }
}
