// Stand-in for the host: the base of chat components (style, siblings); equality and text form use the JSON form.
package net.minecraft.util;

import java.util.ArrayList;
import java.util.List;

public abstract class ChatComponentStyle implements IChatComponent {
    protected List<IChatComponent> siblings = new ArrayList<IChatComponent>();
    private ChatStyle style;

    public IChatComponent func_150257_a(IChatComponent sibling) {
        sibling.func_150256_b().func_150221_a(func_150256_b());
        siblings.add(sibling);
        return this;
    }

    public List<IChatComponent> func_150253_a() {
        return siblings;
    }

    public IChatComponent func_150258_a(String text) {
        return func_150257_a(new ChatComponentText(text));
    }

    public IChatComponent func_150255_a(ChatStyle style) {
        this.style = style;
        for (IChatComponent sibling : siblings) {
            sibling.func_150256_b().func_150221_a(style);
        }
        return this;
    }

    public ChatStyle func_150256_b() {
        if (style == null) {
            func_150255_a(new ChatStyle());
        }
        return style;
    }

    public String func_150260_c() {
        StringBuilder text = new StringBuilder(func_150261_e());
        for (IChatComponent sibling : siblings) {
            text.append(sibling.func_150260_c());
        }
        return text.toString();
    }

    public String func_150254_d() {
        String own = func_150261_e();
        StringBuilder text = new StringBuilder(own.length() == 0 ? "" : func_150256_b().func_150218_j() + own + EnumChatFormatting.RESET);
        for (IChatComponent sibling : siblings) {
            text.append(sibling.func_150254_d());
        }
        return text.toString();
    }

    // Gives the copy this style and copies of the siblings.
    protected IChatComponent copyRest(IChatComponent copy) {
        copy.func_150255_a(func_150256_b().func_150232_l());
        for (IChatComponent sibling : siblings) {
            copy.func_150257_a(sibling.func_150259_f());
        }
        return copy;
    }

    public boolean equals(Object o) {
        return o instanceof IChatComponent && o.toString().equals(toString());
    }

    public int hashCode() {
        return toString().hashCode();
    }

    public String toString() {
        return IChatComponent.Serializer.func_150696_a(this);
    }
}
