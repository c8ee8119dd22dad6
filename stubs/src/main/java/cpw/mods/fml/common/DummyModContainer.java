// Stand-in for the host: a mod container described by its metadata.
package cpw.mods.fml.common;

import com.google.common.eventbus.*;

import java.io.*;

public class DummyModContainer {
    private final ModMetadata md;

    public DummyModContainer(ModMetadata md) {
        this.md = md;
    }

    public ModMetadata getMetadata() {
        return md;
    }

    public boolean registerBus(EventBus bus, LoadController controller) {
        return false;
    }

    public File getSource() {
        return null;
    }
}
