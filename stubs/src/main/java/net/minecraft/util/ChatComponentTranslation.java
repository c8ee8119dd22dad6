// Stand-in for the host: a chat component translated from the lang files; args may be components.
package net.minecraft.util;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChatComponentTranslation extends ChatComponentStyle {
    private static final Pattern FORMAT = Pattern.compile("%(?:(\\d+)\\$)?([A-Za-z%]|$)");
    private final String key;
    private final Object[] args;

    public ChatComponentTranslation(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    public String func_150268_i() {
        return key;
    }

    public Object[] func_150271_j() {
        return args;
    }

    private static String text(Object arg) {
        return arg instanceof IChatComponent ? ((IChatComponent) arg).func_150260_c() : String.valueOf(arg);
    }

    // A key without translation shows as the key followed by its arguments.
    public String func_150261_e() {
        if (!StatCollector.func_94522_b(key)) {
            List<String> texts = new ArrayList<String>();
            for (Object arg : args) {
                texts.add(text(arg));
            }
            return args.length == 0 ? key : key + " " + texts;
        }
        Matcher matcher = FORMAT.matcher(StatCollector.func_74838_a(key));
        StringBuffer result = new StringBuffer();
        int next = 0;
        while (matcher.find()) {
            String type = matcher.group(2);
            String replacement = "%";
            if (type.equals("s") || type.equals("d")) {
                int index = matcher.group(1) != null ? Integer.parseInt(matcher.group(1)) - 1 : next++;
                if (index < 0 || index >= args.length) {
                    throw new ChatComponentTranslationFormatException(this, index);
                }
                replacement = text(args[index]);
            } else if (!type.equals("%")) {
                throw new ChatComponentTranslationFormatException(this, "Unsupported format: '" + matcher.group() + "'");
            }
            matcher.appendReplacement(result, Matcher.quoteReplacement(replacement));
        }
        matcher.appendTail(result);
        return result.toString();
    }

    public ChatComponentTranslation func_150259_f() {
        Object[] copies = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            copies[i] = args[i] instanceof IChatComponent ? ((IChatComponent) args[i]).func_150259_f() : args[i];
        }
        return (ChatComponentTranslation) copyRest(new ChatComponentTranslation(key, copies));
    }
}
