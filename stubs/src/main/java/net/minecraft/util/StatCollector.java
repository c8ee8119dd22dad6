// Stand-in for the host: English translations from the lang files of the known domains on the class path.
package net.minecraft.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Map;

public class StatCollector {
    private static final String[] DOMAINS = {"minecraft", "dorsalor"};
    private static final Map<String, String> TABLE = new HashMap<String, String>();

    static {
        try {
            for (String domain : DOMAINS) {
                Enumeration<URL> urls = Thread.currentThread().getContextClassLoader().getResources("assets/" + domain + "/lang/en_US.lang");
                while (urls.hasMoreElements()) {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(urls.nextElement().openStream(), "UTF-8"));
                    for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                        int split = line.indexOf('=');
                        if (split > 0 && !line.startsWith("#")) {
                            // Number formats become %s, as the host's lang loader does.
                            TABLE.put(line.substring(0, split), line.substring(split + 1).replaceAll("%(\\d+\\$)?[\\d.]*[df]", "%$1s"));
                        }
                    }
                    reader.close();
                }
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static String func_74838_a(String key) {
        String text = TABLE.get(key);
        return text == null ? key : text;
    }

    public static String func_74837_a(String key, Object... args) {
        String format = func_74838_a(key);
        try {
            return String.format(format, args);
        } catch (IllegalFormatException e) {
            return "Format error: " + format;
        }
    }

    public static boolean func_94522_b(String key) {
        return TABLE.containsKey(key);
    }
}
