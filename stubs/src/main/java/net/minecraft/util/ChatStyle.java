// Stand-in for the host: colour and flags of a chat component; unset values come from the parent style.
package net.minecraft.util;

public class ChatStyle {
    private static final EnumChatFormatting[] CODES = {EnumChatFormatting.BOLD, EnumChatFormatting.ITALIC,
            EnumChatFormatting.UNDERLINE, EnumChatFormatting.STRIKETHROUGH, EnumChatFormatting.OBFUSCATED};
    private ChatStyle parent;
    EnumChatFormatting color;
    // bold, italic, underlined, strikethrough, obfuscated; the serializer reads these own values
    Boolean[] flags = new Boolean[5];

    private ChatStyle setFlag(int i, Boolean value) {
        flags[i] = value;
        return this;
    }

    private boolean flag(int i) {
        return flags[i] != null ? flags[i] : parent != null && parent.flag(i);
    }

    public EnumChatFormatting func_150215_a() {
        return color != null ? color : parent != null ? parent.func_150215_a() : null;
    }

    public boolean func_150223_b() {
        return flag(0);
    }

    public boolean func_150242_c() {
        return flag(1);
    }

    public boolean func_150234_e() {
        return flag(2);
    }

    public boolean func_150236_d() {
        return flag(3);
    }

    public boolean func_150233_f() {
        return flag(4);
    }

    public boolean func_150229_g() {
        for (Boolean value : flags) {
            if (value != null) {
                return false;
            }
        }
        return color == null;
    }

    public ChatStyle func_150238_a(EnumChatFormatting color) {
        this.color = color;
        return this;
    }

    public ChatStyle func_150227_a(Boolean value) {
        return setFlag(0, value);
    }

    public ChatStyle func_150217_b(Boolean value) {
        return setFlag(1, value);
    }

    public ChatStyle func_150228_d(Boolean value) {
        return setFlag(2, value);
    }

    public ChatStyle func_150225_c(Boolean value) {
        return setFlag(3, value);
    }

    public ChatStyle func_150237_e(Boolean value) {
        return setFlag(4, value);
    }

    public ChatStyle func_150221_a(ChatStyle parent) {
        this.parent = parent;
        return this;
    }

    public String func_150218_j() {
        StringBuilder code = new StringBuilder();
        if (func_150215_a() != null) {
            code.append(func_150215_a());
        }
        for (int i = 0; i < CODES.length; i++) {
            if (flag(i)) {
                code.append(CODES[i]);
            }
        }
        return code.toString();
    }

    public ChatStyle func_150232_l() {
        ChatStyle copy = new ChatStyle().func_150238_a(color).func_150221_a(parent);
        copy.flags = flags.clone();
        return copy;
    }
}
