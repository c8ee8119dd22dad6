// Stand-in for the host: saves and loads a root compound tag, gzipped Java serialization.
package net.minecraft.nbt;

import java.io.*;
import java.util.zip.*;

public class CompressedStreamTools {
    public static NBTTagCompound func_74796_a(InputStream in) throws IOException {
        try {
            return (NBTTagCompound) new ObjectInputStream(new GZIPInputStream(in)).readObject();
        } catch (ClassNotFoundException e) {
            throw new IOException(e);
        }
    }

    public static void func_74799_a(NBTTagCompound tag, OutputStream out) throws IOException {
        ObjectOutputStream data = new ObjectOutputStream(new GZIPOutputStream(out));
        data.writeObject(tag);
        data.close();
    }
}
