/*
 * Tests WorldBorder on its own and through the server: the worldborder command, the border packets
 * sent to a logged-in player, damage and blocked interactions outside the border, and keeping the
 * border and game rules across a restart. last() re-encodes Alice's most recent packet and reads
 * back only its leading Action.
 */
package dorsalor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import dorsalor.networking.client.PacketWorldBorder;
import dorsalor.networking.client.PacketWorldBorder.Action;
import dorsalor.util.BackportUtil;
import dorsalor.world.border.EnumBorderStatus;
import dorsalor.world.border.WorldBorder;

import io.netty.buffer.Unpooled;

import java.util.List;

import net.minecraft.network.PacketBuffer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChunkCoordinates;

import org.junit.Test;

public class BorderTest extends HostTest {
    private WorldBorder border(int world) {
        return BackportUtil.getWorldBorder(server.field_71305_c[world]);
    }

    // The action of the last packet Alice received, read back from its bytes.
    private Action last() {
        // Assumes the last packet sent is a PacketWorldBorder; otherwise the cast throws.
        List<Object> sent = player("Alice").field_71135_a.sentPackets;
        PacketBuffer buf = new PacketBuffer(Unpooled.buffer());
        ((PacketWorldBorder) sent.get(sent.size() - 1)).toBytes(buf);
        // toBytes writes the action first, so the first enum value read from the fresh buffer is
        // the action.
        return BackportUtil.readEnumValue(buf, Action.class);
    }

    @Test
    public void worldborderChangesTheBorderAndClientsHearOfIt() throws Exception {
        run("login Alice");
        assertEquals(Action.INITIALIZE, last());
        assertTrue(run("worldborder set 100", "worldborder get").contains("currently 100 blocks"));
        assertEquals(Action.SET_SIZE, last());
        // The border shrinks from 100 to 20 and is sent as LERP_SIZE. After 300 ms the diameter
        // lies between the two, and by 1100 ms it has reached 20, so add 10 gives 30.
        run("worldborder set 20 1");
        assertEquals(Action.LERP_SIZE, last());
        Thread.sleep(300);
        assertTrue(border(0).getDiameter() < 100 && border(0).getDiameter() > 20);
        Thread.sleep(800);
        assertTrue(run("worldborder get", "worldborder add 10", "worldborder get").matches("(?s).*currently 20 blocks.*currently 30 blocks.*"));
        run("worldborder center 800 -80");
        assertEquals(Action.SET_CENTER, last());
        // World 1 holds the centre divided by 8 (800 to 100, -80 to -10) with the same diameter.
        assertTrue(border(1).getCenterX() == 100 && border(1).getCenterZ() == -10 && border(1).getDiameter() == 30);
        assertTrue(run("worldborder center 1 x").contains("'x' is not a valid number"));
        run("respawn Alice");
        assertEquals(Action.INITIALIZE, last());
    }

    @Test
    public void playersOutsideTakeDamageAndCannotTouchBlocks() {
        // Bob at 100 64 100 is 90 blocks outside a border 20 wide centred on 0. After one tick
        // with buffer 0 his health is 19; a buffer of 200 covers the 90 blocks, so the next tick
        // costs nothing.
        run("login Bob survival", "worldborder set 20", "worldborder damage buffer 0", "worldborder damage amount 0.01", "tp Bob 100 64 100");
        ticks(1);
        assertEquals(19.0F, player("Bob").func_110143_aJ(), 0.0F);
        run("worldborder damage buffer 200");
        ticks(1);
        assertEquals(19.0F, player("Bob").func_110143_aJ(), 0.0F);
        // Place, break and use outside the border are cancelled; at 2 and 3 inside they go
        // through.
        assertEquals("Place cancelled\nBreak cancelled\nUse cancelled\nPlaced\nBroken",
                run("place Bob 100 64 100 stone", "break Bob 100 63 100", "use Bob 100 63 100", "place Bob 2 64 2 stone", "break Bob 3 63 3"));
    }

    @Test
    public void levelDataKeepsTheBorderAndTheGameRulesAcrossARestart() throws Exception {
        assertEquals("65536", server.field_71305_c[0].func_82736_K().func_82767_a("maxCommandChainLength"));
        run("worldborder center 800 -80", "worldborder damage amount 0.5", "worldborder damage buffer 3", "worldborder warning time 20",
                "worldborder warning distance 7", "worldborder set 100", "worldborder set 50 100");
        server.stop();
        server = MinecraftServer.start(save);
        WorldBorder border = border(0);
        assertTrue(border.getCenterX() == 800 && border.getCenterZ() == -80 && border.getDamageAmount() == 0.5 && border.getDamageBuffer() == 3);
        assertTrue(border.getWarningTime() == 20 && border.getWarningDistance() == 7 && border.getTargetSize() == 50);
        assertTrue(border.getStatus() == EnumBorderStatus.SHRINKING && border.getTimeUntilTarget() > 90000L && border(1).getCenterX() == 100);
        // Set before the restart, so not reset to the default.
        assertEquals("true", server.field_71305_c[0].func_82736_K().func_82767_a("sendCommandFeedback"));
        server.stop();
        // A world started in a new temporary directory gets the default, false.
        server = MinecraftServer.start(java.nio.file.Files.createTempDirectory("world").toFile());
        assertEquals("false", server.field_71305_c[0].func_82736_K().func_82767_a("sendCommandFeedback"));
    }

    @Test
    public void borderRules() {
        WorldBorder border = new WorldBorder();
        border.setCenter(10, 0);
        border.setTransition(20);
        // Centre 10 and diameter 20 give X from 0 to 20 and Z from -10 to 10, so 19 9 is inside,
        // while x 20 and z -11 are outside.
        assertTrue(border.contains(new ChunkCoordinates(19, 0, 9)) && !border.contains(new ChunkCoordinates(20, 0, 0)) && !border.contains(new ChunkCoordinates(0, 0, -11)));
        assertTrue(border.getClosestDistance(25, 0) == -5 && border.getClosestDistance(15, 0) == 5);
        border.setTransition(20, 40, 100000);
        assertEquals(EnumBorderStatus.GROWING, border.getStatus());
        border.setTransition(40, 40, 0);
        assertTrue(border.getDiameter() == 40 && border.getStatus() == EnumBorderStatus.STATIONARY);
    }
}
