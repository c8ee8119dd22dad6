// Stand-in for the host: a translated chat component; args may be components.
package net.minecraft.util;

public class ChatComponentTranslation extends ChatComponentStyle {
    final String key;
    final Object[] args;

    public ChatComponentTranslation(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    public String func_150261_e() {
        Object[] texts = args.clone();
        for (int i = 0; i < texts.length; i++) {
            if (texts[i] instanceof IChatComponent) {
                // Argument components lose their style here, unlike the host's.
                texts[i] = ((IChatComponent) texts[i]).func_150260_c();
            }
        }
        return StatCollector.func_74837_a(key, texts);
    }
}
