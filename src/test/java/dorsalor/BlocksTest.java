/*
 * Drives block and command-block commands through the test host and checks their printed output or
 * scoreboard values. Most tests pass command lines to run and use hasInOrder to check that
 * expected fragments of the combined output appear in order. step runs lines, advances ticks and
 * reads a score. Later lines depend on the world state left by earlier ones in the same call, so
 * the order of the lines matters.
 */
package dorsalor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.server.MinecraftServer;

import org.junit.Test;

public class BlocksTest extends HostTest {
    // The parts, in this order, in what the lines printed.
    static void hasInOrder(String out, String... parts) {
        int i = 0;
        for (String part : parts) {
            // Each search starts at the index of the previous match, so the fragments must appear
            // in the given order.
            i = out.indexOf(part, i);
            assertTrue(part + " in\n" + out, i >= 0);
        }
    }

    @Test
    public void fillCloneAndTestForBlocks() {
        // 75 is the 5 x 3 x 5 box from 0 64 0 to 4 66 4, and the hollow glass fill reports 66, the
        // box minus its 3 x 1 x 3 = 9 inner blocks. Stone at 22 64 2 makes the second compare
        // differ at source 2 64 2, because the clone offset is 20. A clone to 2 64 0 overlaps its
        // source, while force lets the overlapping clone from 40 to 42 go through.
        hasInOrder(run("fill 0 64 0 4 66 4 stone", "testforblock 2 65 2 stone", "fill 0 64 0 4 66 4 glass 0 hollow", "testforblock 2 65 2 air",
                "fill 0 64 0 100 100 100 stone", "clone 0 64 0 4 66 4 20 64 0", "testforblocks 0 64 0 4 66 4 20 64 0", "setblock 22 64 2 stone",
                "testforblocks 0 64 0 4 66 4 20 64 0", "clone 0 64 0 4 66 4 2 64 0", "clone 0 64 0 4 66 4 40 64 0 replace move",
                "testforblock 0 64 0 air", "testforblock 40 64 0 glass", "fill 7 63 7 7 63 7 glass 0 destroy", "testfor @e[type=Item]",
                "clone 40 64 0 44 66 4 42 64 0 replace force"), "75 blocks filled", "found the block at 2,65,2", "66 blocks",
                "found the block at 2,65,2", "Too many blocks", "75 blocks cloned", "75 blocks compared", "first difference at 2 64 2",
                "can not overlap", "75 blocks cloned", "found the block at 0,64,0", "found the block at 40,64,0", "1 blocks filled", "Found Item", "75 blocks cloned");
    }

    @Test
    public void blockdata() {
        hasInOrder(run("setblock 10 64 10 chest", "blockdata 10 64 10 {CustomName:\"Box\"}", "blockdata 10 64 10 {CustomName:\"Box\"}"),
                "updated to: {CustomName:\"Box\"", "did not change");
    }

    @Test
    public void modes() {
        // keep fills only the 2 empty cells at x 3 and 4, and replace stone changes the 3 stone
        // cells. outline on the 3 x 3 x 3 cube fills its 26 shell blocks, and the masked clone
        // skips the air centre, so the glass at 11 71 1 survives. The last compare fails at 0 64
        // 0, where the source has bedrock and the destination has air.
        hasInOrder(run("fill 0 64 0 2 64 0 stone", "fill 0 64 0 4 64 0 glass 0 keep", "fill 0 64 0 4 64 0 bedrock 0 replace stone",
                "fill 10 64 0 12 66 2 stone 0 outline", "setblock 11 71 1 glass", "clone 10 64 0 12 66 2 10 70 0 masked", "testforblock 11 71 1 glass",
                "clone 0 64 0 4 64 0 0 80 0 filtered normal glass", "testforblock 2 80 0 air", "testforblocks 0 64 0 4 64 0 0 80 0 masked"),
                "2 blocks filled", "3 blocks filled", "26 blocks filled", "26 blocks cloned", "found", "2 blocks cloned", "found", "at 0 64 0");
    }

    @Test
    public void errors() {
        // Each line hits one error, and the output is checked in that order; the final fill with
        // too few arguments prints its usage.
        hasInOrder(run("fill 0 63 0 1 63 1 grass", "fill 0 250 0 0 260 0 stone", "clone 0 64 0 1 64 1 1000 64 1000", "blockdata 0 64 0 {}",
                "clone 0 70 0 1 70 1 5 70 5 masked", "fill 0 64 0"), "No blocks filled", "outside of the world", "outside of the world",
                "not a data holder", "No blocks cloned", "/fill <x1>");
    }

    // Runs the lines and n ticks, then gives the score of S.
    int step(int n, String... lines) {
        run(lines);
        ticks(n);
        Scoreboard scoreboard = server.field_71305_c[0].func_96441_U();
        return scoreboard.func_96529_a("S", scoreboard.func_96518_b("n")).func_96652_c();
    }

    // The blocks set S to 2, square it, add 1: 5 in that order only. Then the middle one turns conditional; the first fails, then succeeds.
    @Test
    public void chains() {
        // Each later step runs a single tick, because the repeating block runs the chain again
        // every tick. Step 2: the test fails, so the conditional middle is skipped and only the
        // add runs, 5 + 1 = 6. Step 3: the test succeeds, 6 * 6 + 1 = 37. With
        // maxCommandChainLength 1 the add no longer runs, 37 * 37 = 1369. With auto off nothing
        // runs.
        assertArrayEquals(new int[] {5, 6, 37, 1369, 1369}, new int[] {step(2, "scoreboard objectives add n dummy",
                "setblock 0 64 0 dorsalor:repeating_command_block 5", "setblock 1 64 0 dorsalor:chain_command_block 5",
                "setblock 2 64 0 dorsalor:chain_command_block 5", "blockdata 2 64 0 {Command:\"scoreboard players add S n 1\",auto:1b}",
                "blockdata 1 64 0 {Command:\"scoreboard players operation S n *= S n\",auto:1b}",
                "blockdata 0 64 0 {Command:\"scoreboard players set S n 2\",auto:1b}"),
                step(1, "setblock 1 64 0 dorsalor:chain_command_block 13", "blockdata 0 64 0 {Command:\"testforblock 0 64 0 air\"}"),
                step(1, "blockdata 0 64 0 {Command:\"testforblock 0 64 0 dorsalor:repeating_command_block\"}"),
                step(1, "gamerule maxCommandChainLength 1"), step(2, "blockdata 0 64 0 {auto:0b}")});
    }

    @Test
    public void impulseRunsOncePerRisingEdgeAndKeepsItsOutput() {
        // The score counts runs. It is 1 after three powered ticks, still 1 after the power is
        // removed, and 2 once the power returns.
        assertArrayEquals(new int[] {1, 1, 2}, new int[] {step(3, "scoreboard objectives add n dummy", "setblock 0 64 0 dorsalor:command_block 1",
                "blockdata 0 64 0 {Command:\"scoreboard players add S n 1\"}", "setblock 0 63 0 redstone_block"), step(3, "setblock 0 63 0 grass"),
                step(3, "setblock 0 63 0 redstone_block")});
        server.stop();
        // Restarting from the same save checks that LastOutput and SuccessCount were written out
        // and read back.
        server = MinecraftServer.start(save);
        hasInOrder(run("blockdata 0 64 0 {}"), "LastOutput:\"{", "SuccessCount:1");
        // Without track output, and under commandBlockOutput false, no output is kept.
        for (String setup : new String[] {"blockdata 0 64 0 {TrackOutput:0b}", "gamerule commandBlockOutput false"}) {
            // Power is switched off and on again so that the block runs once more under each
            // setup.
            run(setup, "scoreboard objectives add n dummy", "setblock 0 63 0 grass", "setblock 0 63 0 redstone_block");
            ticks(3);
            assertTrue(setup, !run("blockdata 0 64 0 {}").contains("LastOutput"));
            // Turns tracking back on so the second pass tests only the game rule.
            run("blockdata 0 64 0 {TrackOutput:1b}");
        }
    }

    @Test
    public void barrier() {
        // Bob's break at the barrier is refused, and the block is still there afterwards.
        hasInOrder(run("setblock 5 64 5 dorsalor:barrier", "login Bob survival", "break Bob 5 64 5", "testforblock 5 64 5 dorsalor:barrier"), "Cannot break",
                "found");
    }
}
