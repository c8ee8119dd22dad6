// Stand-in for the host: math helpers.
package net.minecraft.util;

public class MathHelper {
    public static int func_76141_d(float a) {
        return (int) Math.floor(a);
    }

    public static int func_76128_c(double a) {
        return (int) Math.floor(a);
    }

    public static int func_76143_f(double a) {
        return (int) Math.ceil(a);
    }

    public static int func_76125_a(int v, int min, int max) {
        return v < min ? min : v > max ? max : v;
    }

    public static float func_76131_a(float v, float min, float max) {
        return v < min ? min : v > max ? max : v;
    }
}
