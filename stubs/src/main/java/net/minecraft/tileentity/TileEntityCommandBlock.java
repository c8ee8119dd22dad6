// Stand-in for the host: the host's own command block tile, with its command logic.
package net.minecraft.tileentity;

import io.netty.buffer.ByteBuf;

import net.minecraft.command.server.CommandBlockLogic;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.world.World;

public class TileEntityCommandBlock extends TileEntity {
    public final CommandBlockLogic field_145994_a = new CommandBlockLogic() {
        public ChunkCoordinates func_82114_b() {
            return new ChunkCoordinates(field_145851_c, field_145848_d, field_145849_e);
        }

        public World func_130014_f_() {
            return func_145831_w();
        }

        public void func_145756_e() {
            func_145831_w().func_147471_g(field_145851_c, field_145848_d, field_145849_e);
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

    public void func_145841_b(NBTTagCompound nbt) {
        super.func_145841_b(nbt);
        field_145994_a.func_145758_a(nbt);
    }

    public void func_145839_a(NBTTagCompound nbt) {
        super.func_145839_a(nbt);
        field_145994_a.func_145759_b(nbt);
    }
}
