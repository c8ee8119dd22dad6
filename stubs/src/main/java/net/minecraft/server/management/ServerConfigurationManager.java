// Stand-in for the host: the players on the server, their logins and the operators. The coremod
// patches func_72364_a.
package net.minecraft.server.management;

import com.mojang.authlib.*;

import cpw.mods.fml.common.*;
import cpw.mods.fml.common.gameevent.*;
import cpw.mods.fml.relauncher.*;

import java.nio.charset.*;
import java.util.*;

import net.minecraft.client.*;
import net.minecraft.entity.player.*;
import net.minecraft.network.*;
import net.minecraft.server.*;
import net.minecraft.world.*;

public class ServerConfigurationManager {
    private final MinecraftServer field_72400_f;
    public final List field_72404_b = new ArrayList();
    private final Set<UUID> ops = new HashSet<UUID>();
    private WorldServer[] worlds;

    public ServerConfigurationManager(MinecraftServer server) {
        field_72400_f = server;
    }

    public void func_72364_a(WorldServer[] worlds) {
        this.worlds = worlds;
    }

    // Logs a player in at the overworld's spawn, as an op in creative unless asked for survival.
    public EntityPlayerMP login(String name, boolean survival) {
        GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(Charset.forName("UTF-8"))), name);
        WorldServer world = worlds[0];
        EntityPlayerMP player = new EntityPlayerMP(field_72400_f, world, profile, new ItemInWorldManager(world));
        new NetHandlerPlayServer(field_72400_f, new NetworkManager(), player);
        if (!survival) {
            ops.add(profile.getId());
        }
        player.func_71033_a(survival ? WorldSettings.GameType.SURVIVAL : WorldSettings.GameType.CREATIVE);
        player.func_70012_b(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
        field_72404_b.add(player);
        world.func_72838_d(player);
        MinecraftServer.print(name + " joined the game");
        if (FMLLaunchHandler.side().isClient() && field_72404_b.size() == 1) {
            Minecraft.attach(player);
        }
        FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    // Brings a player back at the spawn with full health.
    public EntityPlayerMP func_72368_a(EntityPlayerMP player, int dimension, boolean conqueredEnd) {
        // Here the dimension and conqueredEnd arguments are ignored, and the same player object is
        // revived in its current world. The real method builds a new player entity, copies data
        // into it and returns that one.
        player.field_70128_L = false;
        player.func_70606_j(player.func_110138_aP());
        player.func_70012_b(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
        if (!player.field_70170_p.field_73010_i.contains(player)) {
            player.field_70170_p.func_72838_d(player);
        }
        FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerRespawnEvent(player));
        return player;
    }

    public EntityPlayerMP func_152612_a(String name) {
        for (Object o : field_72404_b) {
            EntityPlayerMP player = (EntityPlayerMP) o;
            if (player.func_70005_c_().equalsIgnoreCase(name)) {
                return player;
            }
        }
        return null;
    }

    public boolean func_152596_g(GameProfile profile) {
        return ops.contains(profile.getId());
    }

    public String[] func_72369_d() {
        String[] names = new String[field_72404_b.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = ((EntityPlayerMP) field_72404_b.get(i)).func_70005_c_();
        }
        return names;
    }
}
