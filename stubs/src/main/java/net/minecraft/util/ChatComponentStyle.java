// Stand-in for the host: the base of chat components (style, siblings).
package net.minecraft.util;

import java.util.*;

public abstract class ChatComponentStyle implements IChatComponent {
    private final List<IChatComponent> siblings = new ArrayList<IChatComponent>();
    private final ChatStyle style = new ChatStyle();

    public IChatComponent func_150257_a(IChatComponent sibling) {
        sibling.func_150256_b().parent = style;
        siblings.add(sibling);
        return this;
    }

    public List<IChatComponent> func_150253_a() {
        return siblings;
    }

    public IChatComponent func_150258_a(String text) {
        return func_150257_a(new ChatComponentText(text));
    }

    public ChatStyle func_150256_b() {
        return style;
    }

    public String func_150260_c() {
        return text(false);
    }

    public String func_150254_d() {
        return text(true);
    }

    private String text(boolean formatted) {
        String own = func_150261_e();
        String text = formatted && own.length() > 0 ? style.func_150218_j() + own + EnumChatFormatting.RESET : own;
        for (IChatComponent sibling : siblings) {
            text += formatted ? sibling.func_150254_d() : sibling.func_150260_c();
        }
        return text;
    }
}
