// Stand-in for the host: a player connected to the server.
package net.minecraft.entity.player;

import com.mojang.authlib.*;

import net.minecraft.network.*;
import net.minecraft.server.*;
import net.minecraft.server.management.*;
import net.minecraft.util.*;
import net.minecraft.world.*;

public class EntityPlayerMP extends EntityPlayer {
    public final MinecraftServer field_71133_b;
    public NetHandlerPlayServer field_71135_a;
    public final ItemInWorldManager field_71134_c;

    public EntityPlayerMP(MinecraftServer server, WorldServer world, GameProfile profile, ItemInWorldManager manager) {
        super(world, profile);
        manager.field_73090_b = this;
        field_71134_c = manager;
        field_71133_b = server;
    }

    public void func_71033_a(WorldSettings.GameType type) {
        field_71134_c.func_73076_a(type);
    }

    public void func_145747_a(IChatComponent message) {
        // Prints the message to the server output instead of sending it to the player's client.
        MinecraftServer.print("[to " + func_70005_c_() + "] " + message.func_150260_c());
    }

    public boolean func_70003_b(int level, String command) {
        return level <= 0 || field_71133_b.func_71203_ab().func_152596_g(func_146103_bH());
    }

    public ChunkCoordinates func_82114_b() {
        return new ChunkCoordinates(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(field_70163_u + 0.5D), MathHelper.func_76128_c(field_70161_v));
    }

    public void func_70634_a(double x, double y, double z) {
        field_71135_a.func_147364_a(x, y, z, field_70177_z, field_70125_A);
    }
}
