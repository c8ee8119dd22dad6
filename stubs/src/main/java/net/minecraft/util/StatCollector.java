// Stand-in for the host: English translations from the lang files on the class path.
package net.minecraft.util;

import java.io.*;
import java.net.*;
import java.util.*;

public class StatCollector {
    private static final Properties TABLE = new Properties();

    static {
        try {
            for (String domain : new String[] {"minecraft", "dorsalor"}) {
                for (URL url : Collections.list(Thread.currentThread().getContextClassLoader().getResources("assets/" + domain + "/lang/en_US.lang"))) {
                    TABLE.load(new InputStreamReader(url.openStream(), "UTF-8"));
                }
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    // Number formats become %s, as the host's lang loader does.
    public static String func_74838_a(String key) {
        return TABLE.getProperty(key, key).replaceAll("%(\\d+\\$)?[\\d.]*[df]", "%$1s");
    }

    // A key with no entry shows as itself with its arguments.
    public static String func_74837_a(String key, Object... args) {
        if (!TABLE.containsKey(key)) {
            return args.length == 0 ? key : key + " " + Arrays.toString(args);
        }
        try {
            return String.format(func_74838_a(key), args);
        } catch (IllegalFormatException e) {
            return "Format error: " + func_74838_a(key);
        }
    }
}
