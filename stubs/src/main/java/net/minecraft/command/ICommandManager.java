// Stand-in for the host: runs command lines.
package net.minecraft.command;

import java.util.*;

public interface ICommandManager {
    int func_71556_a(ICommandSender s, String line);

    Map func_71555_a();
}
