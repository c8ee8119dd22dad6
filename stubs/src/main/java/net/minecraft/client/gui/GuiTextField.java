// Stand-in for the host: a one-line text box; typing goes to its end.
package net.minecraft.client.gui;

public class GuiTextField extends Gui {
    private final FontRenderer font;
    private String text = "";
    private int maxLength = 32;
    private boolean focused;

    public GuiTextField(FontRenderer font, int x, int y, int w, int h) {
        this.font = font;
    }

    public void func_146180_a(String value) {
        text = value.substring(0, Math.min(value.length(), maxLength));
    }

    public String func_146179_b() {
        return text;
    }

    public void func_146203_f(int length) {
        maxLength = length;
        func_146180_a(text);
    }

    public void func_146195_b(boolean focused) {
        this.focused = focused;
    }

    // Key 14 is backspace.
    public boolean func_146201_a(char c, int key) {
        // Unlike the host's allowed-character check, § and DEL are accepted here, and only
        // characters below space are refused.
        if (!focused || key != 14 && c < ' ') {
            return false;
        }
        func_146180_a(key == 14 ? text.substring(0, Math.max(0, text.length() - 1)) : text + c);
        return true;
    }

    public void func_146194_f() {
        func_73731_b(font, text, 0, 0, 0xe0e0e0);
    }
}
