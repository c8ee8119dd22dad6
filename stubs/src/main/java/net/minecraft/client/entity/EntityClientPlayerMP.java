// Stand-in for the host: the client's player, placed where the server's player stands.
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.IChatComponent;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityClientPlayerMP extends EntityPlayer {
    public final NetHandlerPlayClient field_71174_a;

    public EntityClientPlayerMP(World world, GameProfile profile, NetHandlerPlayClient handler) {
        super(world, profile);
        field_71174_a = handler;
    }

    public void func_145747_a(IChatComponent message) {
        MinecraftServer.print("[client chat] " + message.func_150260_c());
    }

    // The server decides what a player may run.
    public boolean func_70003_b(int level, String command) {
        return true;
    }

    public ChunkCoordinates func_82114_b() {
        return new ChunkCoordinates(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(field_70163_u + 0.5D), MathHelper.func_76128_c(field_70161_v));
    }
}
