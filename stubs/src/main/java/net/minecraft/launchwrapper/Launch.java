// Stand-in for the host: the launcher ("the start"). It does FML's part of loading a coremod from the
// mod jar's manifest, then starts the stand-in server (or the server with a client) through the
// transforming class loader.
package net.minecraft.launchwrapper;

import cpw.mods.fml.relauncher.*;

import java.io.*;
import java.net.*;
import java.util.*;
import java.util.jar.*;

public class Launch {
    public static Map<String, Object> blackboard = new HashMap<String, Object>();
    public static LaunchClassLoader classLoader;

    // java -jar host-stand-in.jar MOD_JAR [SAVE_FOLDER] [client]
    public static void main(String[] args) throws Exception {
        if (args.length < 1) {
            System.err.println("usage: java -jar host-stand-in.jar <mod jar> [save folder] [client]");
            System.exit(2);
        }
        File save = new File(args.length > 1 && !args[1].equals("client") ? args[1] : "run/world");
        boolean client = args[args.length - 1].equals("client");
        boot(new File(args[0]), client ? Side.CLIENT : Side.SERVER);
        Class.forName("net.minecraft.server.MinecraftServer", true, classLoader)
                .getMethod("runConsole", File.class).invoke(null, save);
    }

    // Finds the coremod, registers its transformers and drives its mod container through pre-init,
    // init and post-init. Returns the loader the game's classes live in.
    public static LaunchClassLoader boot(File modJar, Side side) throws Exception {
        FMLLaunchHandler.setSide(side);
        blackboard.put("fml.deobfuscatedEnvironment", false);
        List<URL> urls = new ArrayList<URL>();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            urls.add(new File(entry).toURI().toURL());
        }
        urls.add(modJar.toURI().toURL());
        classLoader = new LaunchClassLoader(urls.toArray(new URL[0]));
        Thread.currentThread().setContextClassLoader(classLoader);

        JarFile jar = new JarFile(modJar);
        Attributes manifest = jar.getManifest().getMainAttributes();
        jar.close();
        String coremod = manifest.getValue("FMLCorePlugin");
        if (coremod == null) {
            throw new IllegalStateException(modJar + " names no FMLCorePlugin in its manifest");
        }
        System.out.println("[FML] Found coremod " + coremod + " in " + modJar.getName());
        // The stand-in declares the members the access transformer opens as visible already.
        System.out.println("[FML] Access transformer " + manifest.getValue("FMLAT") + " (members already visible in the stand-in)");

        IFMLLoadingPlugin plugin = (IFMLLoadingPlugin) classLoader.loadClass(coremod).newInstance();
        Map<String, Object> data = new HashMap<String, Object>();
        data.put("mcLocation", new File("."));
        data.put("coremodLocation", modJar);
        data.put("runtimeDeobfuscationEnabled", false);
        plugin.injectData(data);
        for (String transformer : plugin.getASMTransformerClass()) {
            System.out.println("[FML] Registering transformer " + transformer);
            classLoader.registerTransformer(transformer);
        }
        Class.forName("cpw.mods.fml.common.Loader", true, classLoader)
                .getMethod("loadMods", String.class).invoke(null, plugin.getModContainerClass());
        return classLoader;
    }
}
