// Stand-in for the host: posted when the server starts; commands are registered through it.
package cpw.mods.fml.common.event;

import net.minecraft.command.*;
import net.minecraft.server.*;

public class FMLServerStartingEvent extends FMLEvent {
    private final MinecraftServer server;

    public FMLServerStartingEvent(MinecraftServer server) {
        this.server = server;
    }

    public MinecraftServer getServer() {
        return server;
    }

    public void registerServerCommand(ICommand command) {
        ((CommandHandler) server.func_71187_D()).func_71560_a(command);
    }
}
