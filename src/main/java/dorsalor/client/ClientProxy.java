package dorsalor.client;

import cpw.mods.fml.common.FMLCommonHandler;

import dorsalor.CommonProxy;
import dorsalor.asm.Plugin;

import net.minecraftforge.common.MinecraftForge;

/**
 * The client's proxy: the common setup plus the title display and the border wall.
 */
public class ClientProxy extends CommonProxy {
    @Override
    public void registerHandlers() {
        super.registerHandlers();
        Plugin.LOGGER.info("ClientProxy loaded");
        // Drawing comes on Forge's bus, client ticks on FML's.
        MinecraftForge.EVENT_BUS.register(TitleOverlay.INSTANCE);
        FMLCommonHandler.instance().bus().register(TitleOverlay.INSTANCE);
        MinecraftForge.EVENT_BUS.register(new BorderRenderer());
    }
}
