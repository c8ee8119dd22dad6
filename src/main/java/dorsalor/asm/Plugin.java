package dorsalor.asm;

import cpw.mods.fml.relauncher.IFMLLoadingPlugin;

import java.io.File;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

// The coremod that the jar's manifest names. FML creates it before Minecraft's classes load, so
// Common is in place when World and the others are defined.
public class Plugin implements IFMLLoadingPlugin {
    public static final Logger LOGGER = LogManager.getLogger("dorsalor");
    // The jar (or folder) the mod was loaded from; Core hands it to FML as the mod's source.
    public static File location;

    @Override
    public String[] getASMTransformerClass() {
        return new String[] {"dorsalor.asm.Common"};
    }

    @Override
    public String getModContainerClass() {
        return "dorsalor.asm.Core";
    }

    @Override
    public String getSetupClass() {
        return null;
    }

    @Override
    public void injectData(Map<String, Object> data) {
        location = (File) data.get("coremodLocation");
    }

    @Override
    public String getAccessTransformerClass() {
        return null;
    }
}
