// Stand-in for the host: the font renderer; drawing prints the text and its alpha.
package net.minecraft.client.gui;

import net.minecraft.server.*;
import net.minecraft.util.*;

public class FontRenderer {
    public int func_78256_a(String text) {
        return 6 * StringUtils.func_76338_a(text).length();
    }

    // As the host does, an alpha below 4 draws opaque.
    public int func_78261_a(String text, int x, int y, int colour) {
        MinecraftServer.print("[hud] " + StringUtils.func_76338_a(text) + " alpha " + ((colour & 0xfc000000) == 0 ? 255 : colour >>> 24));
        return x + func_78256_a(text);
    }
}
