// Stand-in for the host: FML's common handler with its event bus.
package cpw.mods.fml.common;

import cpw.mods.fml.common.eventhandler.*;

public class FMLCommonHandler {
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
    private final EventBus eventBus = new EventBus();

    public static FMLCommonHandler instance() {
        return INSTANCE;
    }

    public EventBus bus() {
        return eventBus;
    }

    public void exitJava(int exitCode, boolean hardExit) {
        System.exit(exitCode);
    }
}
