// Stand-in for the host: the chat colours and formatting codes.
package net.minecraft.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public enum EnumChatFormatting {
    BLACK('0'), DARK_BLUE('1'), DARK_GREEN('2'), DARK_AQUA('3'), DARK_RED('4'), DARK_PURPLE('5'), GOLD('6'), GRAY('7'),
    DARK_GRAY('8'), BLUE('9'), GREEN('a'), AQUA('b'), RED('c'), LIGHT_PURPLE('d'), YELLOW('e'), WHITE('f'),
    OBFUSCATED('k'), BOLD('l'), STRIKETHROUGH('m'), UNDERLINE('n'), ITALIC('o'), RESET('r');

    private final char code;

    EnumChatFormatting(char code) {
        this.code = code;
    }

    public char func_96298_a() {
        return code;
    }

    public boolean func_96301_b() {
        return code >= 'k' && code <= 'o';
    }

    public boolean func_96302_c() {
        return code <= 'f';
    }

    public String func_96297_d() {
        return name().toLowerCase();
    }

    public String toString() {
        return "\u00a7" + code;
    }

    public static String func_110646_a(String text) {
        return text == null ? null : text.replaceAll("(?i)\u00a7[0-9a-fk-or]", "");
    }

    public static EnumChatFormatting func_96300_b(String name) {
        for (EnumChatFormatting value : values()) {
            if (value.func_96297_d().equals(name)) {
                return value;
            }
        }
        return null;
    }

    // RESET is always a valid value.
    public static Collection<String> func_96296_a(boolean colors, boolean fancy) {
        List<String> names = new ArrayList<String>();
        for (EnumChatFormatting value : values()) {
            if ((!value.func_96302_c() || colors) && (!value.func_96301_b() || fancy)) {
                names.add(value.func_96297_d());
            }
        }
        return names;
    }
}
