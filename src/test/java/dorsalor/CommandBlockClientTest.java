/*
 * Drives a player through the command block screen: one key press trims the old command before new
 * text is typed, button presses switch the block to repeating and set auto, and Done is refused in
 * survival and when command blocks are off.
 */
package dorsalor;

import static dorsalor.BlocksTest.hasInOrder;

import net.minecraft.world.WorldSettings.GameType;

import org.junit.Test;

public class CommandBlockClientTest extends HostTest {
    @Test
    public void editor() {
        String out = run("login Alice", "setblock 0 64 0 dorsalor:command_block", "blockdata 0 64 0 {Command:\"old\"}", "use Alice 0 64 0", "gui",
                "gui key 14", "gui type testfor Alice", "gui press 3", "gui press 3", "gui press 5", "gui press Done",
                "testforblock 0 64 0 dorsalor:repeating_command_block", "blockdata 0 64 0 {}", "use Alice 0 64 0");
        player("Alice").func_71033_a(GameType.SURVIVAL);
        out += run("gui press Done");
        player("Alice").func_71033_a(GameType.CREATIVE);
        // With this server setting off, the last Done must report that command blocks are not
        // enabled.
        server.commandBlocksEnabled = false;
        hasInOrder(out + run("use Alice 0 64 0", "gui press Done"), "[hud] old alpha", "Command set: oltestfor Alice", "found",
                "Command:\"oltestfor Alice\"", "auto:1b", "GuiCommandBlock", "Must be an opped player", "not enabled");
    }
}
