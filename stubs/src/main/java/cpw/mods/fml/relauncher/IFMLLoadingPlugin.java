// Stand-in for the host: FML's coremod interface.
package cpw.mods.fml.relauncher;

import java.util.*;

public interface IFMLLoadingPlugin {
    String[] getASMTransformerClass();

    String getModContainerClass();

    String getSetupClass();

    void injectData(Map<String, Object> data);

    String getAccessTransformerClass();
}
