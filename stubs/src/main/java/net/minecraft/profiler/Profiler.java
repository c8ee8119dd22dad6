// Stand-in for the host: the profiler that worlds are built with (it measures nothing here).
package net.minecraft.profiler;

public class Profiler {
}
