// Stand-in for the host: a command block's command, success count and last output.
package net.minecraft.command.server;

import io.netty.buffer.*;

import net.minecraft.command.*;
import net.minecraft.nbt.*;
import net.minecraft.server.*;
import net.minecraft.util.*;
import net.minecraft.world.*;

public abstract class CommandBlockLogic implements ICommandSender {
    private int count;
    private IChatComponent output;
    private String command = "";

    public int func_145760_g() {
        return count;
    }

    public IChatComponent func_145749_h() {
        return output;
    }

    public void func_145750_b(IChatComponent output) {
        this.output = output;
    }

    public void func_145752_a(String command) {
        this.command = command;
    }

    public String func_145753_i() {
        return command;
    }

    public void func_145758_a(NBTTagCompound nbt) {
        nbt.func_74778_a("Command", command);
        nbt.func_74768_a("SuccessCount", count);
        if (output != null) {
            nbt.func_74778_a("LastOutput", IChatComponent.Serializer.func_150696_a(output));
        }
    }

    public void func_145759_b(NBTTagCompound nbt) {
        command = nbt.func_74779_i("Command");
        count = nbt.func_74762_e("SuccessCount");
        if (nbt.func_150297_b("LastOutput", 8)) {
            output = IChatComponent.Serializer.func_150699_a(nbt.func_74779_i("LastOutput"));
        }
    }

    public void func_145755_a(World world) {
        // Runs the command with no check for a client world or for command blocks being disabled;
        // the game sets the count to zero in those cases.
        count = MinecraftServer.func_71276_C().func_71187_D().func_71556_a(this, command);
    }

    public boolean func_70003_b(int level, String commandName) {
        return level <= 2;
    }

    public String func_70005_c_() {
        return "@";
    }

    public IChatComponent func_145748_c_() {
        return new ChatComponentText("@");
    }

    public void func_145747_a(IChatComponent message) {
        output = message;
    }

    public abstract void func_145756_e();

    public abstract int func_145751_f();

    public abstract void func_145757_a(ByteBuf buf);
}
