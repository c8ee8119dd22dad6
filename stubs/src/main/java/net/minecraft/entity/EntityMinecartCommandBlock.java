// Stand-in for the host: a minecart carrying a command block.
package net.minecraft.entity;

import io.netty.buffer.*;

import net.minecraft.command.server.*;
import net.minecraft.util.*;
import net.minecraft.world.*;

public class EntityMinecartCommandBlock extends Entity {
    public final CommandBlockLogic field_145824_a = new CommandBlockLogic() {
        // Does nothing here, while the game copies the command and last output into the cart's
        // synced data.
        public void func_145756_e() {
        }

        public int func_145751_f() {
            return 1;
        }

        public void func_145757_a(ByteBuf buf) {
            buf.writeInt(func_145782_y());
        }

        public ChunkCoordinates func_82114_b() {
            return new ChunkCoordinates(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(field_70163_u + 0.5D), MathHelper.func_76128_c(field_70161_v));
        }

        public World func_130014_f_() {
            return field_70170_p;
        }
    };

    public EntityMinecartCommandBlock(World world) {
        super(world);
    }
}
