// Stand-in for the host: a game packet, handled by the receiving end.
package net.minecraft.network;

public abstract class Packet {
    public abstract void func_148833_a(INetHandler handler);
}
