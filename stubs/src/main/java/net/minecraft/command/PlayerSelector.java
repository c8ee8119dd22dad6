// Stand-in for the host: the host's own selectors for its commands, kept plain: @p (nearest player)
// and @r (a random player); any other token is a player name.
package net.minecraft.command;

import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChunkCoordinates;

public class PlayerSelector {
    public static EntityPlayerMP func_82386_a(ICommandSender sender, String token) {
        List players = MinecraftServer.func_71276_C().func_71203_ab().field_72404_b;
        if (token.equals("@r")) {
            return players.isEmpty() ? null : (EntityPlayerMP) players.get((int) (Math.random() * players.size()));
        } else if (token.equals("@p")) {
            ChunkCoordinates pos = sender.func_82114_b();
            EntityPlayerMP nearest = null;
            for (Object o : players) {
                EntityPlayerMP player = (EntityPlayerMP) o;
                if (nearest == null || player.func_70092_e(pos.field_71574_a, pos.field_71572_b, pos.field_71573_c) < nearest.func_70092_e(pos.field_71574_a, pos.field_71572_b, pos.field_71573_c)) {
                    nearest = player;
                }
            }
            return nearest;
        }
        return MinecraftServer.func_71276_C().func_71203_ab().func_152612_a(token);
    }
}
