// Stand-in for the host: FML's loader. It builds the coremod's mod container, registers it on a Guava
// event bus and drives it through the lifecycle events.
package cpw.mods.fml.common;

import com.google.common.eventbus.*;

import cpw.mods.fml.common.event.*;

import net.minecraft.server.*;

public class Loader {
    private static EventBus bus;
    private static Throwable failure;
    public static DummyModContainer mod;

    public static void loadMods(String containerClass) throws Exception {
        // The game's own blocks and items come first, so they keep the low ids.
        Class.forName("net.minecraft.init.Blocks");
        Class.forName("net.minecraft.item.Item");
        mod = (DummyModContainer) Class.forName(containerClass).newInstance();
        bus = new EventBus(new SubscriberExceptionHandler() {
            public void handleException(Throwable exception, SubscriberExceptionContext context) {
                failure = exception;
            }
        });
        if (!mod.registerBus(bus, new LoadController())) {
            throw new IllegalStateException(containerClass + " did not take its event bus");
        }
        ModMetadata md = mod.getMetadata();
        System.out.println("[FML] Mod " + md.modId + " (" + md.name + " " + md.version + ") from " + mod.getSource());
        post(new FMLPreInitializationEvent());
        post(new FMLInitializationEvent());
        post(new FMLPostInitializationEvent());
    }

    public static void serverStarting(MinecraftServer server) {
        post(new FMLServerStartingEvent(server));
    }

    private static void post(FMLEvent event) {
        failure = null;
        bus.post(event);
        if (failure != null) {
            throw new RuntimeException("Mod " + mod.getMetadata().modId + " failed in " + event.getClass().getSimpleName(), failure);
        }
        System.out.println("[FML] " + event.getClass().getSimpleName().replace("FML", "").replace("Event", "") + " done");
    }
}
