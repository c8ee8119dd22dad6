// Stand-in for the host: one end of a connection.
package net.minecraft.network;

public interface INetHandler {
}
