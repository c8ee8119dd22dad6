// Stand-in for the host: a connection; here both ends are in one process.
package net.minecraft.network;

public class NetworkManager {
}
