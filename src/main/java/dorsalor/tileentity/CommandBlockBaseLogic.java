/*
 * Adds to the game's CommandBlockLogic a success count of its own and a TrackOutput switch, both
 * written to and read from NBT after the parent's data. Running a command stores the count the
 * command manager returns, or 0. Incoming messages reach the parent only while output is tracked.
 */
package dorsalor.tileentity;

import dorsalor.command.sender.IAdvancedSender;

import net.minecraft.command.server.CommandBlockLogic;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.IChatComponent;
import net.minecraft.util.StringUtils;
import net.minecraft.world.World;

// With a success count of its own, which a block whose condition fails clears.
public abstract class CommandBlockBaseLogic extends CommandBlockLogic implements IAdvancedSender {
    private int successCount;
    private boolean trackOutput = true;

    public int func_145760_g() {
        return successCount;
    }

    public void setSuccessCount(int successCount) {
        this.successCount = successCount;
    }

    public boolean shouldTrackOutput() {
        return trackOutput;
    }

    public void setTrackOutput(boolean trackOutput) {
        this.trackOutput = trackOutput;
    }

    public void func_145758_a(NBTTagCompound tag) {
        super.func_145758_a(tag);
        tag.func_74768_a("SuccessCount", successCount);
        tag.func_74757_a("TrackOutput", trackOutput);
    }

    public void func_145759_b(NBTTagCompound tag) {
        super.func_145759_b(tag);
        successCount = tag.func_74762_e("SuccessCount");
        // A tag without a TrackOutput byte (tag type 1) reads as true, so only an explicit false
        // turns tracking off.
        trackOutput = !tag.func_150297_b("TrackOutput", 1) || tag.func_74767_n("TrackOutput");
        if (!trackOutput) {
            func_145750_b(null);
        }
    }

    public void func_145755_a(World world) {
        MinecraftServer server = getServer();
        String command = func_145753_i();
        // The count is 0 unless both checks pass; otherwise it is the result of running the
        // command with this logic as the sender.
        successCount = server.func_82356_Z() && !StringUtils.func_151246_b(command) ? server.func_71187_D().func_71556_a(this, command) : 0;
    }

    public void func_145747_a(IChatComponent message) {
        // While tracking is off, messages are dropped here instead of being kept.
        if (trackOutput) {
            super.func_145747_a(message);
        }
    }

    /**
     * Answers with the commandBlockOutput game rule of this logic's world.
     */
    public boolean sendCommandFeedback() {
        return func_130014_f_().func_82736_K().func_82766_b("commandBlockOutput");
    }
}
