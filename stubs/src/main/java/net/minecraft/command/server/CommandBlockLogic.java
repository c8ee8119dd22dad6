// Stand-in for the host: the command, success count and last output of a command block (tile or minecart).
package net.minecraft.command.server;

import io.netty.buffer.*;

import net.minecraft.command.*;
import net.minecraft.nbt.*;
import net.minecraft.server.*;
import net.minecraft.util.*;
import net.minecraft.world.*;

public abstract class CommandBlockLogic implements ICommandSender {
    private int field_145764_b;
    private IChatComponent field_145762_d;
    private String field_145763_e = "";

    public int func_145760_g() {
        return field_145764_b;
    }

    public IChatComponent func_145749_h() {
        return field_145762_d;
    }

    public void func_145750_b(IChatComponent output) {
        field_145762_d = output;
    }

    public void func_145752_a(String command) {
        field_145763_e = command;
    }

    public String func_145753_i() {
        return field_145763_e;
    }

    public void func_145758_a(NBTTagCompound nbt) {
        nbt.func_74778_a("Command", field_145763_e);
        nbt.func_74768_a("SuccessCount", field_145764_b);
        if (field_145762_d != null) {
            nbt.func_74778_a("LastOutput", IChatComponent.Serializer.func_150696_a(field_145762_d));
        }
    }

    public void func_145759_b(NBTTagCompound nbt) {
        field_145763_e = nbt.func_74779_i("Command");
        field_145764_b = nbt.func_74762_e("SuccessCount");
        if (nbt.func_150297_b("LastOutput", 8)) {
            field_145762_d = IChatComponent.Serializer.func_150699_a(nbt.func_74779_i("LastOutput"));
        }
    }

    public void func_145755_a(World world) {
        field_145764_b = MinecraftServer.func_71276_C().func_71187_D().func_71556_a(this, field_145763_e);
    }

    public boolean func_70003_b(int level, String command) {
        return level <= 2;
    }

    public String func_70005_c_() {
        return "@";
    }

    public IChatComponent func_145748_c_() {
        return new ChatComponentText("@");
    }

    public void func_145747_a(IChatComponent message) {
        field_145762_d = message;
    }

    public abstract void func_145756_e();

    public abstract int func_145751_f();

    public abstract void func_145757_a(ByteBuf buf);
}
