// Stand-in for the host: the client's translations, as the server's.
package net.minecraft.client.resources;

import net.minecraft.util.*;

public class I18n {
    public static String func_135052_a(String key, Object... args) {
        return StatCollector.func_74837_a(key, args);
    }
}
