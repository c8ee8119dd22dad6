package dorsalor;

import cpw.mods.fml.relauncher.Side;

import java.io.File;

import net.minecraft.launchwrapper.Launch;

import org.junit.runners.BlockJUnit4ClassRunner;
import org.junit.runners.model.InitializationError;

/**
 * Runs a test class inside the stand-in: the launcher boots the built jar once per JVM (coremod,
 * transformer, mod loading) and the test class is loaded again through its transforming loader.
 */
public class HostRunner extends BlockJUnit4ClassRunner {
    public HostRunner(Class<?> testClass) throws Exception {
        super(load(testClass));
    }

    private static Class<?> load(Class<?> testClass) throws InitializationError {
        try {
            if (Launch.classLoader == null) {
                Launch.boot(new File(System.getProperty("futurecommands.jar")), Side.valueOf(System.getProperty("futurecommands.side", "SERVER")));
            }
            return Launch.classLoader.loadClass(testClass.getName());
        } catch (Exception e) {
            throw new InitializationError(e);
        }
    }
}
