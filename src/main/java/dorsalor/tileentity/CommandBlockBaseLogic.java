package dorsalor.tileentity;

import dorsalor.command.sender.IAdvancedSender;

import net.minecraft.command.server.CommandBlockLogic;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.IChatComponent;
import net.minecraft.util.StringUtils;
import net.minecraft.world.World;

/**
 * Command block logic that is its own IAdvancedSender. It keeps its state in its own fields, so
 * it overrides every host member that reads or saves them.
 */
public abstract class CommandBlockBaseLogic extends CommandBlockLogic implements IAdvancedSender {
    private String command = "";
    private int successCount;
    private boolean trackOutput = true;
    private IChatComponent lastOutput;

    public String func_145753_i() {
        return this.command;
    }

    public void func_145752_a(String command) {
        this.command = command;
    }

    public int func_145760_g() {
        return this.successCount;
    }

    public void setSuccessCount(int successCount) {
        this.successCount = successCount;
    }

    public IChatComponent func_145749_h() {
        return this.lastOutput;
    }

    public void func_145750_b(IChatComponent lastOutput) {
        this.lastOutput = lastOutput;
    }

    public boolean shouldTrackOutput() {
        return this.trackOutput;
    }

    public void setTrackOutput(boolean trackOutput) {
        this.trackOutput = trackOutput;
    }

    public void func_145758_a(NBTTagCompound compound) {
        compound.func_74778_a("Command", this.command);
        compound.func_74768_a("SuccessCount", this.successCount);
        compound.func_74757_a("TrackOutput", this.trackOutput);
        if (this.trackOutput && this.lastOutput != null) {
            compound.func_74778_a("LastOutput", IChatComponent.Serializer.func_150696_a(this.lastOutput));
        }
    }

    public void func_145759_b(NBTTagCompound compound) {
        this.command = compound.func_74779_i("Command");
        this.successCount = compound.func_74762_e("SuccessCount");
        if (compound.func_150297_b("TrackOutput", 1)) {
            this.trackOutput = compound.func_74767_n("TrackOutput");
        }
        // Cleared when absent, so a client copy forgets an output the server dropped.
        this.lastOutput = this.trackOutput && compound.func_150297_b("LastOutput", 8) ? IChatComponent.Serializer.func_150699_a(compound.func_74779_i("LastOutput")) : null;
    }

    /**
     * Runs the command with this logic as the sender; the success count is the manager's result.
     */
    public void func_145755_a(World world) {
        MinecraftServer server = MinecraftServer.func_71276_C();
        this.successCount = 0;
        if (server != null && server.func_82356_Z() && !StringUtils.func_151246_b(this.command)) {
            this.lastOutput = null;
            this.successCount = server.func_71187_D().func_71556_a(this, this.command);
        }
    }

    public void func_145747_a(IChatComponent message) {
        if (this.trackOutput) {
            this.lastOutput = message;
        }
    }

    public boolean func_70003_b(int permLevel, String commandName) {
        return permLevel <= 2;
    }

    @Override
    public boolean sendCommandFeedback() {
        // The same rule as AdvancedSenderCommandBlockLogic, read from this block's world.
        return this.func_130014_f_().func_82736_K().func_82766_b("commandBlockOutput");
    }
}
