// Stand-in for the host: the command, success count and last output of a command block (tile or
// minecart), which runs its command through the server's command manager.
package net.minecraft.command.server;

import io.netty.buffer.ByteBuf;

import net.minecraft.command.ICommandSender;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public abstract class CommandBlockLogic implements ICommandSender {
    private int field_145764_b;
    private IChatComponent field_145762_d;
    private String field_145763_e = "";
    private String field_145761_f = "@";

    public int func_145760_g() {
        return field_145764_b;
    }

    public IChatComponent func_145749_h() {
        return field_145762_d;
    }

    public void func_145758_a(NBTTagCompound nbt) {
        nbt.func_74778_a("Command", field_145763_e);
        nbt.func_74768_a("SuccessCount", field_145764_b);
        nbt.func_74778_a("CustomName", field_145761_f);
        if (field_145762_d != null) {
            nbt.func_74778_a("LastOutput", IChatComponent.Serializer.func_150696_a(field_145762_d));
        }
    }

    public void func_145759_b(NBTTagCompound nbt) {
        field_145763_e = nbt.func_74779_i("Command");
        field_145764_b = nbt.func_74762_e("SuccessCount");
        if (nbt.func_150297_b("CustomName", 8)) {
            field_145761_f = nbt.func_74779_i("CustomName");
        }
        if (nbt.func_150297_b("LastOutput", 8)) {
            field_145762_d = IChatComponent.Serializer.func_150699_a(nbt.func_74779_i("LastOutput"));
        }
    }

    public boolean func_70003_b(int level, String command) {
        return level <= 2;
    }

    public void func_145752_a(String command) {
        field_145763_e = command;
    }

    public String func_145753_i() {
        return field_145763_e;
    }

    public void func_145755_a(World world) {
        MinecraftServer server = MinecraftServer.func_71276_C();
        field_145764_b = world.field_72995_K || server == null || !server.func_82356_Z() ? 0 : server.func_71187_D().func_71556_a(this, field_145763_e);
    }

    public String func_70005_c_() {
        return field_145761_f;
    }

    public IChatComponent func_145748_c_() {
        return new ChatComponentText(func_70005_c_());
    }

    public void func_145754_b(String name) {
        field_145761_f = name;
    }

    public void func_145747_a(IChatComponent message) {
        if (func_130014_f_() != null && !func_130014_f_().field_72995_K) {
            field_145762_d = message;
            func_145756_e();
        }
    }

    public abstract void func_145756_e();

    public abstract int func_145751_f();

    public abstract void func_145757_a(ByteBuf buf);

    public void func_145750_b(IChatComponent output) {
        field_145762_d = output;
    }
}
