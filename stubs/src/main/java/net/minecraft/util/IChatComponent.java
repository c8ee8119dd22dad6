// Stand-in for the host: a chat message with style and siblings, and its JSON form.
package net.minecraft.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.util.List;

public interface IChatComponent {
    IChatComponent func_150255_a(ChatStyle style);

    ChatStyle func_150256_b();

    IChatComponent func_150258_a(String text);

    IChatComponent func_150257_a(IChatComponent sibling);

    String func_150261_e();

    String func_150260_c();

    String func_150254_d();

    List<IChatComponent> func_150253_a();

    IChatComponent func_150259_f();

    class Serializer {
        private static final String[] FLAGS = {"bold", "italic", "underlined", "strikethrough", "obfuscated"};

        public static IChatComponent func_150699_a(String json) {
            return read(new JsonParser().parse(json));
        }

        public static String func_150696_a(IChatComponent component) {
            return write(component).toString();
        }

        private static IChatComponent read(JsonElement json) {
            if (json.isJsonPrimitive()) {
                return new ChatComponentText(json.getAsString());
            }
            if (json.isJsonArray() && json.getAsJsonArray().size() > 0) {
                IChatComponent component = null;
                for (JsonElement element : json.getAsJsonArray()) {
                    IChatComponent part = read(element);
                    component = component == null ? part : component.func_150257_a(part);
                }
                return component;
            }
            JsonObject object = json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
            IChatComponent component;
            if (object.has("text")) {
                component = new ChatComponentText(object.get("text").getAsString());
            } else if (object.has("translate")) {
                Object[] args = new Object[0];
                if (object.has("with")) {
                    JsonArray with = object.getAsJsonArray("with");
                    args = new Object[with.size()];
                    for (int i = 0; i < args.length; i++) {
                        IChatComponent arg = read(with.get(i));
                        // A plain text argument becomes a string again.
                        args[i] = arg instanceof ChatComponentText && arg.func_150256_b().func_150229_g() && arg.func_150253_a().isEmpty()
                                ? ((ChatComponentText) arg).func_150265_g() : arg;
                    }
                }
                component = new ChatComponentTranslation(object.get("translate").getAsString(), args);
            } else {
                throw new JsonParseException("Don't know how to turn " + json + " into a Component");
            }
            if (object.has("extra")) {
                JsonArray extra = object.getAsJsonArray("extra");
                if (extra.size() == 0) {
                    throw new JsonParseException("Unexpected empty array of components");
                }
                for (JsonElement element : extra) {
                    component.func_150257_a(read(element));
                }
            }
            ChatStyle style = new ChatStyle();
            if (object.has("color")) {
                style.func_150238_a(EnumChatFormatting.func_96300_b(object.get("color").getAsString()));
            }
            for (int i = 0; i < FLAGS.length; i++) {
                if (object.has(FLAGS[i])) {
                    style.flags[i] = object.get(FLAGS[i]).getAsBoolean();
                }
            }
            return component.func_150255_a(style);
        }

        private static JsonObject write(IChatComponent component) {
            JsonObject object = new JsonObject();
            if (component instanceof ChatComponentText) {
                object.addProperty("text", ((ChatComponentText) component).func_150265_g());
            } else {
                ChatComponentTranslation translation = (ChatComponentTranslation) component;
                object.addProperty("translate", translation.func_150268_i());
                if (translation.func_150271_j().length > 0) {
                    JsonArray with = new JsonArray();
                    for (Object arg : translation.func_150271_j()) {
                        with.add(arg instanceof IChatComponent ? write((IChatComponent) arg) : new JsonPrimitive(String.valueOf(arg)));
                    }
                    object.add("with", with);
                }
            }
            ChatStyle style = component.func_150256_b();
            if (style.color != null) {
                object.addProperty("color", style.color.func_96297_d());
            }
            for (int i = 0; i < FLAGS.length; i++) {
                if (style.flags[i] != null) {
                    object.addProperty(FLAGS[i], style.flags[i]);
                }
            }
            if (!component.func_150253_a().isEmpty()) {
                JsonArray extra = new JsonArray();
                for (IChatComponent sibling : component.func_150253_a()) {
                    extra.add(write(sibling));
                }
                object.add("extra", extra);
            }
            return object;
        }
    }
}
