// Stand-in for the host: progress reports while saving.
package net.minecraft.util;

public interface IProgressUpdate {
}
