// Stand-in for the host: a world's save folder.
package net.minecraft.world.storage;

import java.io.*;

import net.minecraft.nbt.*;

public interface ISaveHandler {
    WorldInfo func_75757_d();

    void func_75762_c();

    void func_75755_a(WorldInfo info, NBTTagCompound player);

    File func_75765_b();

    void func_75759_a();
}
