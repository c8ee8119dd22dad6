// Stand-in for the host: the font renderer; drawing prints the text and its alpha.
package net.minecraft.client.gui;

import net.minecraft.server.*;
import net.minecraft.util.*;

public class FontRenderer {
    public int func_78256_a(String s) {
        return 6 * StringUtils.func_76338_a(s).length();
    }

    // As the host's, an alpha below 4 draws opaque.
    public int func_78261_a(String s, int x, int y, int c) {
        MinecraftServer.print("[hud] " + StringUtils.func_76338_a(s) + " alpha " + ((c & 0xfc000000) == 0 ? 255 : c >>> 24));
        return x + func_78256_a(s);
    }
}
