// Stand-in for the host: the OpenGL calls the mod makes; it keeps only the model-view translation and scale.
package org.lwjgl.opengl;

import java.util.LinkedList;

public final class GL11 {
    public static final int GL_CULL_FACE = 0x0B44, GL_BLEND = 0x0BE2, GL_TEXTURE_2D = 0x0DE1;
    public static final int GL_SRC_ALPHA = 0x0302, GL_ONE_MINUS_SRC_ALPHA = 0x0303;
    private static final LinkedList<double[]> STACK = new LinkedList<double[]>();
    // Translation x, y, z and one scale for all axes (the mod only scales uniformly).
    private static double[] matrix = {0, 0, 0, 1};

    public static void glPushMatrix() {
        STACK.push(matrix.clone());
    }

    public static void glPopMatrix() {
        matrix = STACK.pop();
    }

    public static void glTranslatef(float x, float y, float z) {
        double[] at = transform(x, y, z);
        matrix = new double[] {at[0], at[1], at[2], matrix[3]};
    }

    public static void glScalef(float x, float y, float z) {
        matrix[3] *= x;
    }

    public static void glEnable(int cap) {
    }

    public static void glDisable(int cap) {
    }

    public static void glBlendFunc(int source, int destination) {
    }

    public static void glDepthMask(boolean flag) {
    }

    /** Stand-in only: where a point lands under the current matrix. */
    public static double[] transform(double x, double y, double z) {
        return new double[] {matrix[0] + matrix[3] * x, matrix[1] + matrix[3] * y, matrix[2] + matrix[3] * z};
    }

    public static double scale() {
        return matrix[3];
    }
}
