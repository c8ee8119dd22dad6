// Stand-in for the host: a chat message with style and siblings, and its JSON form.
package net.minecraft.util;

import com.google.gson.*;
import java.util.*;

public interface IChatComponent {
    ChatStyle func_150256_b();

    IChatComponent func_150258_a(String text);

    IChatComponent func_150257_a(IChatComponent sibling);

    String func_150261_e();

    String func_150260_c();

    String func_150254_d();

    List<IChatComponent> func_150253_a();

    class Serializer {
        public static IChatComponent func_150699_a(String json) {
            return read(new JsonParser().parse(json));
        }

        public static String func_150696_a(IChatComponent component) {
            return write(component).toString();
        }

        // A string, an array (the first element and its siblings) or an object.
        private static IChatComponent read(JsonElement json) {
            if (json.isJsonPrimitive()) {
                return new ChatComponentText(json.getAsString());
            }
            if (json.isJsonArray() && json.getAsJsonArray().size() > 0) {
                IChatComponent c = null;
                for (JsonElement e : json.getAsJsonArray()) {
                    c = c == null ? read(e) : c.func_150257_a(read(e));
                }
                return c;
            }
            JsonObject o = json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
            IChatComponent c;
            if (o.has("text")) {
                c = new ChatComponentText(o.get("text").getAsString());
            } else if (o.has("translate")) {
                JsonArray with = o.has("with") ? o.getAsJsonArray("with") : new JsonArray();
                Object[] args = new Object[with.size()];
                for (int j = 0; j < args.length; j++) {
                    // A plain string argument stays a string.
                    args[j] = with.get(j).isJsonPrimitive() ? with.get(j).getAsString() : read(with.get(j));
                }
                c = new ChatComponentTranslation(o.get("translate").getAsString(), args);
            } else {
                throw new JsonParseException("Don't know how to turn " + json + " into a Component");
            }
            if (o.has("extra")) {
                for (JsonElement e : o.getAsJsonArray("extra")) {
                    c.func_150257_a(read(e));
                }
            }
            // Only color and the five flags are read. Here clickEvent and hoverEvent are dropped,
            // while the real serializer keeps them in the style.
            ChatStyle style = c.func_150256_b();
            if (o.has("color")) {
                style.func_150238_a(EnumChatFormatting.func_96300_b(o.get("color").getAsString()));
            }
            for (int j = 0; j < ChatStyle.FLAGS.length; j++) {
                if (o.has(ChatStyle.FLAGS[j])) {
                    style.flags[j] = o.get(ChatStyle.FLAGS[j]).getAsBoolean();
                }
            }
            return c;
        }

        private static JsonObject write(IChatComponent c) {
            JsonObject o = new JsonObject();
            if (c instanceof ChatComponentText) {
                o.addProperty("text", c.func_150261_e());
            } else {
                ChatComponentTranslation t = (ChatComponentTranslation) c;
                o.addProperty("translate", t.key);
                JsonArray with = new JsonArray();
                for (Object arg : t.args) {
                    with.add(arg instanceof IChatComponent ? write((IChatComponent) arg) : new JsonPrimitive(String.valueOf(arg)));
                }
                if (with.size() > 0) {
                    o.add("with", with);
                }
            }
            ChatStyle style = c.func_150256_b();
            if (style.color != null) {
                o.addProperty("color", style.color.func_96297_d());
            }
            for (int j = 0; j < ChatStyle.FLAGS.length; j++) {
                if (style.flags[j] != null) {
                    o.addProperty(ChatStyle.FLAGS[j], style.flags[j]);
                }
            }
            JsonArray extra = new JsonArray();
            for (IChatComponent sibling : c.func_150253_a()) {
                extra.add(write(sibling));
            }
            if (extra.size() > 0) {
                o.add("extra", extra);
            }
            return o;
        }
    }
}
