// Stand-in for the host: particles for the client to draw.
package net.minecraft.network.play.server;

import net.minecraft.network.*;
import net.minecraft.network.play.*;

public class S2APacketParticles extends Packet {
    public final String field_149236_a;
    /**
     * Positions and offsets are arrays here; the host keeps each coordinate in its own field.
     */
    public final float[] position;
    public final float[] offset;
    public final float field_149239_h;
    public final int field_149240_i;

    public S2APacketParticles(String name, float x, float y, float z, float dx, float dy, float dz, float speed, int count) {
        field_149236_a = name;
        position = new float[] {x, y, z};
        offset = new float[] {dx, dy, dz};
        field_149239_h = speed;
        field_149240_i = count;
    }

    public String toString() {
        return "particles " + field_149236_a + " x" + field_149240_i + " at " + position[0] + " " + position[1] + " " + position[2];
    }

    public void func_148833_a(INetHandler handler) {
        ((INetHandlerPlayClient) handler).func_147289_a(this);
    }
}
