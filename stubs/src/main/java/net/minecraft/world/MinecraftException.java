// Stand-in for the host: a failure of the world's storage.
package net.minecraft.world;

public class MinecraftException extends RuntimeException {
    public MinecraftException(String message) {
        super(message);
    }
}
