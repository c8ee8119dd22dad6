// Stand-in for the host: the chat colours and formatting codes.
package net.minecraft.util;

import java.util.*;

public enum EnumChatFormatting {
    BLACK, DARK_BLUE, DARK_GREEN, DARK_AQUA, DARK_RED, DARK_PURPLE, GOLD, GRAY, DARK_GRAY, BLUE, GREEN, AQUA, RED, LIGHT_PURPLE,
    YELLOW, WHITE, OBFUSCATED, BOLD, STRIKETHROUGH, UNDERLINE, ITALIC, RESET;

    public String func_96297_d() {
        return name().toLowerCase();
    }

    public String toString() {
        return "\u00a7" + "0123456789abcdefklmnor".charAt(ordinal());
    }

    public static EnumChatFormatting func_96300_b(String name) {
        try {
            // A null name throws here; the host returns null.
            return valueOf(name.toUpperCase());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    // RESET is always valid.
    public static Collection<String> func_96296_a(boolean colors, boolean fancy) {
        List<String> names = new ArrayList<String>();
        for (EnumChatFormatting value : values()) {
            if (value.ordinal() < 16 ? colors : value == RESET || fancy) {
                names.add(value.func_96297_d());
            }
        }
        return names;
    }
}
