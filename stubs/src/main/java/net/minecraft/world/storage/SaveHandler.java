// Stand-in for the host: a save folder with level.dat (the level data under "Data", as a gzipped tag).
package net.minecraft.world.storage;

import java.io.*;

import net.minecraft.nbt.*;
import net.minecraft.world.*;

public class SaveHandler implements ISaveHandler {
    private final File field_75770_b;

    public SaveHandler(File folder) {
        field_75770_b = folder;
        folder.mkdirs();
    }

    public static NBTTagCompound read(File file) {
        try (InputStream in = new FileInputStream(file)) {
            return CompressedStreamTools.func_74796_a(in);
        } catch (IOException e) {
            throw new RuntimeException("Could not read " + file, e);
        }
    }

    public static void write(NBTTagCompound nbt, File file) {
        try (OutputStream out = new FileOutputStream(file)) {
            CompressedStreamTools.func_74799_a(nbt, out);
        } catch (IOException e) {
            throw new RuntimeException("Could not write " + file, e);
        }
    }

    public WorldInfo func_75757_d() {
        File file = new File(field_75770_b, "level.dat");
        return file.exists() ? new WorldInfo(read(file).func_74775_l("Data")) : null;
    }

    // One process at a time uses a save here, so the lock holds while the folder is there.
    public void func_75762_c() {
        if (!field_75770_b.isDirectory()) {
            throw new MinecraftException("The save folder " + field_75770_b + " is gone");
        }
    }

    public void func_75755_a(WorldInfo info, NBTTagCompound player) {
        NBTTagCompound root = new NBTTagCompound();
        root.func_74782_a("Data", info.func_76082_a(player));
        write(root, new File(field_75770_b, "level.dat"));
    }

    public File func_75765_b() {
        return field_75770_b;
    }

    public void func_75759_a() {
    }
}
