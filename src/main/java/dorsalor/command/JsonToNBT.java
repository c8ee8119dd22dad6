/*
 * Parses command-style data tag text into an NBT compound, using one cursor, pos, that moves
 * through json from left to right. getTagFromJson trims the text, requires an opening brace and
 * hands over to compound, which alternates keys with calls to value. value picks a branch from the
 * next character: a compound, a quoted string, or the int array and list branch; otherwise it
 * reads a bare word as a number, boolean or string. skip, expect and next all go through more, so
 * whitespace between tokens is ignored, and every failure is raised through error with the cursor
 * position.
 */
package dorsalor.command;

import dorsalor.util.BackportUtil;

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

// Reads data tags as typed in commands: {Key:value,List:[...]}, numbers with b s L f d suffixes.
public class JsonToNBT {
    /**
     * Matches, right after '[', a comma-separated run of signed whole numbers up to and including
     * the closing ']', such as " 1, -2 ,+3]"; a decimal point, a word or a nested bracket makes it
     * fail.
     */
    private static final Pattern INTS = Pattern.compile("\\s*[-+]?[0-9]+\\s*(,\\s*[-+]?[0-9]+\\s*)*\\]");
    /**
     * Group 1 is the signed number, with or without a decimal part, and group 2 is the optional
     * one-letter type suffix in either case.
     */
    private static final Pattern NUMBER = Pattern.compile("([-+]?(?:[0-9]+(?:\\.[0-9]*)?|\\.[0-9]+))([bslfd]?)", Pattern.CASE_INSENSITIVE);

    private String json;
    /**
     * Index of the next unread character; each reader method advances it past what it consumes.
     */
    private int pos;

    public static NBTTagCompound getTagFromJson(String json) throws NBTException {
        JsonToNBT parser = new JsonToNBT();
        parser.json = json.trim();
        parser.expect('{');
        NBTTagCompound tag = parser.compound();
        // The compound must be the whole input, so text after its closing brace is refused rather
        // than ignored.
        if (parser.more()) {
            throw parser.error("Unexpected trailing data");
        }
        return tag;
    }

    // After the opening bracket.
    private NBTTagCompound compound() throws NBTException {
        NBTTagCompound tag = new NBTTagCompound();
        if (!skip('}')) {
            do {
                // A bare key also stops at ',', '}' or ']', so a missing colon is reported by
                // expect instead of swallowing the rest.
                String key = skip('"') ? quoted() : word(":,}]");
                if (key.isEmpty()) {
                    throw error("Expected key");
                }
                expect(':');
                tag.func_74782_a(key, value());
            } while (next('}'));
        }
        return tag;
    }

    private NBTBase value() throws NBTException {
        if (skip('{')) {
            return compound();
        }
        if (skip('"')) {
            return new NBTTagString(quoted());
        }
        if (skip('[')) {
            // Whole numbers only make an int array, as 1.8 reads them.
            Matcher ints = INTS.matcher(json).region(pos, json.length());
            if (ints.lookingAt()) {
                // end() - 1 drops the ']' so only the numbers are split; pos still points at the
                // first item here.
                String[] items = json.substring(pos, ints.end() - 1).split(",");
                int[] values = new int[items.length];
                try {
                    for (int i = 0; i < items.length; i++) {
                        values[i] = Integer.parseInt(items[i].trim().replace("+", ""));
                    }
                    // The cursor moves past ']' only when every number fits an int; otherwise it
                    // stays put and the same text is read again item by item as a list.
                    pos = ints.end();
                    return new NBTTagIntArray(values);
                } catch (NumberFormatException e) {
                    // Out of range: read as a list.
                }
            }
            NBTTagList list = new NBTTagList();
            if (!skip(']')) {
                do {
                    NBTBase item = value();
                    // The first item fixes the list's type, so a later item of another type, such
                    // as a string after ints, ends the parse.
                    if (list.func_74745_c() > 0 && item.func_74732_a() != list.func_150303_d()) {
                        throw error("Unable to insert " + BackportUtil.getTagTypeName(item.func_74732_a()) + " into ListTag of type " + BackportUtil.getTagTypeName(list.func_150303_d()));
                    }
                    list.func_74742_a(item);
                } while (next(']'));
            }
            return list;
        }
        String word = word(",}]");
        if (word.isEmpty()) {
            throw error("Expected value");
        }
        Matcher matcher = NUMBER.matcher(word);
        try {
            if (matcher.matches()) {
                String n = matcher.group(1);
                // Without a suffix: an int, or a double when it has a point.
                char type = (matcher.group(2) + (n.indexOf('.') < 0 ? "i" : "d")).toLowerCase().charAt(0);
                return type == 'b' ? new NBTTagByte(Byte.parseByte(n)) : type == 's' ? new NBTTagShort(Short.parseShort(n))
                        : type == 'l' ? new NBTTagLong(Long.parseLong(n)) : type == 'f' ? new NBTTagFloat(Float.parseFloat(n))
                        : type == 'd' ? new NBTTagDouble(Double.parseDouble(n)) : new NBTTagInt(Integer.parseInt(n));
            }
        } catch (NumberFormatException e) {
            // Out of range for its type: kept as text.
        }
        // Only the exact words true and false become bytes 1 and 0; any other word that is not a
        // number stays a string.
        return word.equals("true") || word.equals("false") ? new NBTTagByte((byte) (word.equals("true") ? 1 : 0)) : new NBTTagString(word);
    }

    // After the opening quote.
    private String quoted() throws NBTException {
        StringBuilder builder = new StringBuilder();
        for (; pos < json.length(); pos++) {
            char c = json.charAt(pos);
            if (c == '"') {
                pos++;
                return builder.toString();
            }
            // A backslash makes the following character literal, so \" puts a quote in the text; a
            // backslash as the very last character is kept as is.
            builder.append(c == '\\' && pos + 1 < json.length() ? json.charAt(++pos) : c);
        }
        throw error("Unbalanced quotation");
    }

    // Unquoted text up to the next of the given separators, trimmed.
    private String word(String ends) {
        int start = pos;
        while (pos < json.length() && ends.indexOf(json.charAt(pos)) < 0) {
            pos++;
        }
        return json.substring(start, pos).trim();
    }

    // After an entry: true on ',', false on the closing bracket.
    private boolean next(char close) throws NBTException {
        if (!more()) {
            throw error("Unbalanced brackets");
        }
        if (!skip(',') && !skip(close)) {
            throw error("Expected ',' or '" + close + "'");
        }
        // skip has just consumed one character, so the character before pos tells which of the two
        // it was.
        return json.charAt(pos - 1) == ',';
    }

    private void expect(char c) throws NBTException {
        if (!skip(c)) {
            throw error("Expected '" + c + "'");
        }
    }

    private boolean skip(char c) {
        // Going through more means leading whitespace is skipped even when the character does not
        // match.
        boolean found = more() && json.charAt(pos) == c;
        pos += found ? 1 : 0;
        return found;
    }

    private boolean more() {
        while (pos < json.length() && Character.isWhitespace(json.charAt(pos))) {
            pos++;
        }
        return pos < json.length();
    }

    private NBTException error(String message) {
        // The message is reported with the whole input and the current cursor, so it points at
        // where reading stopped.
        return BackportUtil.makeException(message, json, pos);
    }
}
