// Stand-in for the host: whatever can run a command.
package net.minecraft.command;

import net.minecraft.util.*;
import net.minecraft.world.*;

public interface ICommandSender {
    String func_70005_c_();

    IChatComponent func_145748_c_();

    void func_145747_a(IChatComponent message);

    boolean func_70003_b(int permLevel, String commandName);

    ChunkCoordinates func_82114_b();

    World func_130014_f_();
}
