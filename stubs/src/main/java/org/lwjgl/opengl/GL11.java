// Stand-in for the host: the OpenGL calls the mod makes; with no display they change nothing.
package org.lwjgl.opengl;

public final class GL11 {
    public static final int GL_CULL_FACE = 0x0B44, GL_BLEND = 0x0BE2, GL_TEXTURE_2D = 0x0DE1, GL_SRC_ALPHA = 0x0302, GL_ONE_MINUS_SRC_ALPHA = 0x0303;

    public static void glPushMatrix() {
    }

    public static void glPopMatrix() {
    }

    public static void glScalef(float x, float y, float z) {
    }

    public static void glEnable(int cap) {
    }

    public static void glDisable(int cap) {
    }

    public static void glBlendFunc(int s, int d) {
    }
}
