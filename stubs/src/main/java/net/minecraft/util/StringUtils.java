// Stand-in for the host: string helpers.
package net.minecraft.util;

public class StringUtils {
    public static boolean func_151246_b(String text) {
        return text == null || text.length() == 0;
    }

    public static String func_76338_a(String text) {
        return text.replaceAll("(?i)\u00a7[0-9a-fk-or]", "");
    }
}
