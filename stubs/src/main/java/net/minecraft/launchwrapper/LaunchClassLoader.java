// Stand-in for the host: launchwrapper's class loader, which hands every class it defines to the
// registered transformers.
package net.minecraft.launchwrapper;

import java.io.*;
import java.net.*;
import java.util.*;

public class LaunchClassLoader extends URLClassLoader {
    private final ClassLoader parent = getClass().getClassLoader();
    private final List<IClassTransformer> transformers = new ArrayList<IClassTransformer>();
    // Classes under these prefixes are shared with the loader that started the launcher.
    private final List<String> classLoaderExceptions = new ArrayList<String>();

    public LaunchClassLoader(URL[] sources) {
        super(sources, null);
        for (String prefix : new String[] {"java.", "javax.", "sun.", "jdk.", "org.apache.logging.", "net.minecraft.launchwrapper.",
                "cpw.mods.fml.relauncher.", "org.objectweb.asm.", "com.google.", "io.netty.", "org.junit.", "junit.", "org.hamcrest."}) {
            addClassLoaderExclusion(prefix);
        }
    }

    public void addClassLoaderExclusion(String prefix) {
        classLoaderExceptions.add(prefix);
    }

    public void registerTransformer(String transformerClassName) {
        try {
            transformers.add((IClassTransformer) loadClass(transformerClassName).newInstance());
        } catch (Exception e) {
            // A transformer that fails to load stops the launch here; launchwrapper logs the error
            // and goes on.
            throw new RuntimeException("Could not register transformer " + transformerClassName, e);
        }
    }

    @Override
    protected Class<?> findClass(String name) throws ClassNotFoundException {
        for (String prefix : classLoaderExceptions) {
            if (name.startsWith(prefix)) {
                return parent.loadClass(name);
            }
        }
        byte[] bytes = getClassBytes(name);
        if (bytes == null) {
            throw new ClassNotFoundException(name);
        }
        // Minecraft's own classes are Java 6 class files; the stand-in's are handed on the same way.
        if (name.startsWith("net.minecraft.")) {
            bytes[6] = 0;
            bytes[7] = 50;
        }
        for (IClassTransformer transformer : transformers) {
            // Both name arguments are the same here, unlike launchwrapper, which passes the
            // unmapped and the transformed name.
            bytes = transformer.transform(name, name, bytes);
        }
        return defineClass(name, bytes, 0, bytes.length);
    }

    public byte[] getClassBytes(String name) {
        URL url = findResource(name.replace('.', '/') + ".class");
        if (url == null) {
            return null;
        }
        try {
            InputStream in = url.openStream();
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                return out.toByteArray();
            } finally {
                in.close();
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
