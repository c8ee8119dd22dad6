// Stand-in for the host: the remote console as a command sender.
package net.minecraft.network.rcon;

import net.minecraft.command.*;
import net.minecraft.server.*;
import net.minecraft.util.*;
import net.minecraft.world.*;

public class RConConsoleSource implements ICommandSender {
    public String func_70005_c_() {
        return "Rcon";
    }

    public IChatComponent func_145748_c_() {
        return new ChatComponentText(func_70005_c_());
    }

    public void func_145747_a(IChatComponent message) {
        // Printed here; the game buffers it as the reply to the remote console.
        MinecraftServer.print("[rcon] " + message.func_150260_c());
    }

    public boolean func_70003_b(int level, String command) {
        return true;
    }

    public ChunkCoordinates func_82114_b() {
        return new ChunkCoordinates(0, 0, 0);
    }

    public World func_130014_f_() {
        return MinecraftServer.func_71276_C().field_71305_c[0];
    }
}
