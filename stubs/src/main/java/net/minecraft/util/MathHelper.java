// Stand-in for the host: math helpers.
package net.minecraft.util;

import java.util.Random;

public class MathHelper {
    public static float func_76126_a(float a) {
        return (float) Math.sin(a);
    }

    public static float func_76134_b(float a) {
        return (float) Math.cos(a);
    }

    public static float func_76129_c(float a) {
        return (float) Math.sqrt(a);
    }

    public static float func_76133_a(double a) {
        return (float) Math.sqrt(a);
    }

    public static int func_76141_d(float a) {
        return (int) Math.floor(a);
    }

    public static int func_76128_c(double a) {
        return (int) Math.floor(a);
    }

    public static int func_76123_f(float a) {
        return (int) Math.ceil(a);
    }

    public static int func_76143_f(double a) {
        return (int) Math.ceil(a);
    }

    public static int func_76130_a(int a) {
        return a < 0 ? -a : a;
    }

    public static double func_76132_a(double a, double b) {
        return Math.max(Math.abs(a), Math.abs(b));
    }

    public static int func_76125_a(int value, int min, int max) {
        return value < min ? min : value > max ? max : value;
    }

    public static float func_76131_a(float value, float min, float max) {
        return value < min ? min : value > max ? max : value;
    }

    public static double func_151237_a(double value, double min, double max) {
        return value < min ? min : value > max ? max : value;
    }

    public static float func_76142_g(float angle) {
        angle %= 360;
        return angle >= 180 ? angle - 360 : angle < -180 ? angle + 360 : angle;
    }

    public static double func_76138_g(double angle) {
        angle %= 360;
        return angle >= 180 ? angle - 360 : angle < -180 ? angle + 360 : angle;
    }

    public static int func_76136_a(Random random, int min, int max) {
        return min >= max ? min : random.nextInt(max - min + 1) + min;
    }

    public static int func_82715_a(String text, int fallback) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    // The last argument is a lower bound.
    public static int func_82714_a(String text, int fallback, int bound) {
        return Math.max(bound, func_82715_a(text, fallback));
    }

    public static double func_82712_a(String text, double fallback) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public static double func_82713_a(String text, double fallback, double bound) {
        return Math.max(bound, func_82712_a(text, fallback));
    }
}
