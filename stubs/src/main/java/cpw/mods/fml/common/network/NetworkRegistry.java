// Stand-in for the host: FML's network registry.
package cpw.mods.fml.common.network;

import cpw.mods.fml.common.network.simpleimpl.*;

public enum NetworkRegistry {
    INSTANCE;

    public SimpleNetworkWrapper newSimpleChannel(String name) {
        return new SimpleNetworkWrapper(name);
    }
}
