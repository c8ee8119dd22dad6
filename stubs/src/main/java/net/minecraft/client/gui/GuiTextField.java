// Stand-in for the host: a one-line text box; typing goes to its end.
package net.minecraft.client.gui;

public class GuiTextField extends Gui {
    private final FontRenderer font;
    private final int x;
    private final int y;
    private final int height;
    private String text = "";
    private int maxLength = 32;
    private boolean focused;

    public GuiTextField(FontRenderer font, int x, int y, int width, int height) {
        this.font = font;
        this.x = x;
        this.y = y;
        this.height = height;
    }

    public void func_146180_a(String value) {
        text = value.length() > maxLength ? value.substring(0, maxLength) : value;
    }

    public String func_146179_b() {
        return text;
    }

    public void func_146203_f(int length) {
        maxLength = length;
        func_146180_a(text);
    }

    public void func_146195_b(boolean value) {
        focused = value;
    }

    public boolean func_146206_l() {
        return focused;
    }

    // The cursor does not blink in the stand-in.
    public void func_146178_a() {
    }

    // Backspace (14) deletes the last char; other keys insert their printable char.
    public boolean func_146201_a(char c, int key) {
        if (!focused) {
            return false;
        }
        if (key == 14) {
            if (text.length() > 0) {
                text = text.substring(0, text.length() - 1);
            }
        } else if (c >= ' ' && c != 127 && c != '\u00a7') {
            if (text.length() < maxLength) {
                text += c;
            }
        } else {
            return false;
        }
        return true;
    }

    public void func_146194_f() {
        font.func_78261_a(text, x + 4, y + (height - 8) / 2, 0xe0e0e0);
    }
}
