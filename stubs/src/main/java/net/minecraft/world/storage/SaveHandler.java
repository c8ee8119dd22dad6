// Stand-in for the host: keeps level.dat (compressed NBT with the level data under "Data") in a folder.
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

    public WorldInfo func_75757_d() {
        File file = new File(field_75770_b, "level.dat");
        if (!file.exists()) {
            return null;
        }
        try {
            FileInputStream in = new FileInputStream(file);
            try {
                return new WorldInfo(CompressedStreamTools.func_74796_a(in).func_74775_l("Data"));
            } finally {
                in.close();
            }
        } catch (IOException e) {
            throw new RuntimeException("Could not read " + file, e);
        }
    }

    // One process at a time uses a save here, so the lock always holds.
    public void func_75762_c() {
        if (!field_75770_b.isDirectory()) {
            throw new MinecraftException("The save folder " + field_75770_b + " is gone");
        }
    }

    public void func_75755_a(WorldInfo info, NBTTagCompound player) {
        NBTTagCompound root = new NBTTagCompound();
        root.func_74782_a("Data", info.func_76082_a(player));
        try {
            FileOutputStream out = new FileOutputStream(new File(field_75770_b, "level.dat"));
            try {
                CompressedStreamTools.func_74799_a(root, out);
            } finally {
                out.close();
            }
        } catch (IOException e) {
            throw new RuntimeException("Could not write level.dat", e);
        }
    }

    public void func_75761_a(WorldInfo info) {
        func_75755_a(info, null);
    }

    public File func_75765_b() {
        return field_75770_b;
    }

    public void func_75759_a() {
    }
}
