package dorsalor.command;

import dorsalor.util.BackportUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTException;
import net.minecraft.nbt.NBTTagByte;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagDouble;
import net.minecraft.nbt.NBTTagFloat;
import net.minecraft.nbt.NBTTagInt;
import net.minecraft.nbt.NBTTagIntArray;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagLong;
import net.minecraft.nbt.NBTTagShort;
import net.minecraft.nbt.NBTTagString;

/**
 * Reads data tags as typed in commands: {Key:value,List:[...]}, numbers with b s L f d suffixes.
 */
public class JsonToNBT {
    private static final Pattern NUMBER = Pattern.compile("([-+]?(?:[0-9]+(?:\\.[0-9]*)?|\\.[0-9]+))([bBsSlLfFdD]?)");

    private final String json;
    private int pos;

    private JsonToNBT(String json) {
        this.json = json;
    }

    public static NBTTagCompound getTagFromJson(String json) throws NBTException {
        JsonToNBT parser = new JsonToNBT(json.trim());
        NBTTagCompound tag = parser.compound();
        if (parser.more()) {
            throw parser.error("Unexpected trailing data");
        }
        return tag;
    }

    private NBTTagCompound compound() throws NBTException {
        expect('{');
        NBTTagCompound tag = new NBTTagCompound();
        if (skip('}')) {
            return tag;
        }
        do {
            String key = more() && json.charAt(pos) == '"' ? quoted() : word(true);
            if (key.length() == 0) {
                throw error("Expected key");
            }
            expect(':');
            tag.func_74782_a(key, value());
        } while (next('}'));
        return tag;
    }

    private NBTBase list() throws NBTException {
        expect('[');
        List<NBTBase> items = new ArrayList<NBTBase>();
        if (!skip(']')) {
            do {
                NBTBase item = value();
                int type = items.isEmpty() ? item.func_74732_a() : items.get(0).func_74732_a();
                if (item.func_74732_a() != type) {
                    throw error("Unable to insert " + BackportUtil.getTagTypeName(item.func_74732_a()) + " into ListTag of type " + BackportUtil.getTagTypeName(type));
                }
                items.add(item);
            } while (next(']'));
        }
        // Plain integers have no suffix, so a list of them is an int array.
        if (!items.isEmpty() && items.get(0) instanceof NBTTagInt) {
            int[] values = new int[items.size()];
            for (int i = 0; i < values.length; i++) {
                values[i] = ((NBTTagInt) items.get(i)).func_150287_d();
            }
            return new NBTTagIntArray(values);
        }
        NBTTagList list = new NBTTagList();
        for (NBTBase item : items) {
            list.func_74742_a(item);
        }
        return list;
    }

    private NBTBase value() throws NBTException {
        if (!more()) {
            throw error("Expected value");
        }
        char c = json.charAt(pos);
        if (c == '{') {
            return compound();
        }
        if (c == '[') {
            return list();
        }
        if (c == '"') {
            return new NBTTagString(quoted());
        }
        String word = word(false);
        if (word.length() == 0) {
            throw error("Expected value");
        }
        return primitive(word);
    }

    private static NBTBase primitive(String word) {
        if (word.equals("true") || word.equals("false")) {
            return new NBTTagByte((byte) (word.equals("true") ? 1 : 0));
        }
        Matcher matcher = NUMBER.matcher(word);
        if (matcher.matches()) {
            String number = matcher.group(1);
            String suffix = matcher.group(2).toLowerCase();
            try {
                if (suffix.equals("b")) {
                    return new NBTTagByte(Byte.parseByte(number));
                } else if (suffix.equals("s")) {
                    return new NBTTagShort(Short.parseShort(number));
                } else if (suffix.equals("l")) {
                    return new NBTTagLong(Long.parseLong(number));
                } else if (suffix.equals("f")) {
                    return new NBTTagFloat(Float.parseFloat(number));
                } else if (suffix.equals("d") || number.indexOf('.') >= 0) {
                    return new NBTTagDouble(Double.parseDouble(number));
                }
                return new NBTTagInt(Integer.parseInt(number));
            } catch (NumberFormatException e) {
                // Out of range for its type: kept as text.
            }
        }
        return new NBTTagString(word);
    }

    private String quoted() throws NBTException {
        StringBuilder builder = new StringBuilder();
        for (pos++; pos < json.length(); pos++) {
            char c = json.charAt(pos);
            if (c == '"') {
                pos++;
                return builder.toString();
            }
            if (c == '\\' && pos + 1 < json.length()) {
                c = json.charAt(++pos);
            }
            builder.append(c);
        }
        throw error("Unbalanced quotation");
    }

    /**
     * Unquoted text up to the next separator, trimmed; a key also ends at ':'.
     */
    private String word(boolean key) {
        int start = pos;
        while (pos < json.length() && ",}]".indexOf(json.charAt(pos)) < 0 && !(key && json.charAt(pos) == ':')) {
            pos++;
        }
        return json.substring(start, pos).trim();
    }

    /**
     * After an entry: true on ',', false on the closing bracket.
     */
    private boolean next(char close) throws NBTException {
        if (!more()) {
            throw error("Unbalanced brackets");
        }
        char c = json.charAt(pos);
        if (c != ',' && c != close) {
            throw error("Expected ',' or '" + close + "'");
        }
        pos++;
        return c == ',';
    }

    private void expect(char c) throws NBTException {
        if (!skip(c)) {
            throw error("Expected '" + c + "'");
        }
    }

    private boolean skip(char c) {
        if (more() && json.charAt(pos) == c) {
            pos++;
            return true;
        }
        return false;
    }

    private boolean more() {
        while (pos < json.length() && Character.isWhitespace(json.charAt(pos))) {
            pos++;
        }
        return pos < json.length();
    }

    private NBTException error(String message) {
        return BackportUtil.makeException(message, json, pos);
    }
}
