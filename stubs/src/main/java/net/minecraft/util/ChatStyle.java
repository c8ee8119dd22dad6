// Stand-in for the host: colour and flags of a chat component; unset ones come from the parent.
package net.minecraft.util;

public class ChatStyle {
    static final String[] FLAGS = {"bold", "italic", "underlined", "strikethrough", "obfuscated"};
    ChatStyle parent;
    EnumChatFormatting color;
    // Own values of FLAGS, null when inherited.
    Boolean[] flags = new Boolean[FLAGS.length];

    private boolean flag(int i) {
        return flags[i] != null ? flags[i] : parent != null && parent.flag(i);
    }

    public EnumChatFormatting func_150215_a() {
        return color != null || parent == null ? color : parent.func_150215_a();
    }

    public ChatStyle func_150238_a(EnumChatFormatting color) {
        this.color = color;
        return this;
    }

    public String func_150218_j() {
        String code = func_150215_a() != null ? func_150215_a().toString() : "";
        for (int i = 0; i < FLAGS.length; i++) {
            if (flag(i)) {
                code += "\u00a7" + "lonmk".charAt(i);
            }
        }
        return code;
    }
}
