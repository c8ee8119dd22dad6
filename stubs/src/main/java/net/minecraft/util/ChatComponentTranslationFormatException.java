// Stand-in for the host: a translation whose format does not fit its arguments.
package net.minecraft.util;

public class ChatComponentTranslationFormatException extends IllegalArgumentException {
    public ChatComponentTranslationFormatException(ChatComponentTranslation component, String message) {
        super(String.format("Error parsing: %s: %s", component, message));
    }

    public ChatComponentTranslationFormatException(ChatComponentTranslation component, int index) {
        super(String.format("Invalid index %d requested for %s", index, component));
    }
}
