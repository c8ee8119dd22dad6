// Stand-in for the host: the host's command block tile (no block makes one here).
package net.minecraft.tileentity;

import io.netty.buffer.*;

import net.minecraft.command.server.*;
import net.minecraft.util.*;
import net.minecraft.world.*;

public class TileEntityCommandBlock extends TileEntity {
    public final CommandBlockLogic field_145994_a = new CommandBlockLogic() {
        public ChunkCoordinates func_82114_b() {
            return new ChunkCoordinates(field_145851_c, field_145848_d, field_145849_e);
        }

        public World func_130014_f_() {
            return field_145850_b;
        }

        public void func_145756_e() {
            field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
        }

        public int func_145751_f() {
            return 0;
        }

        public void func_145757_a(ByteBuf buf) {
            buf.writeInt(field_145851_c);
            buf.writeInt(field_145848_d);
            buf.writeInt(field_145849_e);
        }
    };
}
