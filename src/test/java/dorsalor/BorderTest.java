package dorsalor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import dorsalor.networking.client.PacketWorldBorder;
import dorsalor.util.BackportUtil;
import dorsalor.world.border.EnumBorderStatus;
import dorsalor.world.border.WorldBorder;

import io.netty.buffer.Unpooled;

import java.util.List;

import net.minecraft.network.PacketBuffer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.world.GameRules;

import org.junit.Test;

public class BorderTest extends HostTest {
    private WorldBorder border(int world) {
        return BackportUtil.getWorldBorder(server.field_71305_c[world]);
    }

    private PacketWorldBorder.Action lastAction(String player) {
        List<Object> sent = player(player).field_71135_a.sentPackets;
        PacketBuffer buf = new PacketBuffer(Unpooled.buffer());
        ((PacketWorldBorder) sent.get(sent.size() - 1)).toBytes(buf);
        return BackportUtil.readEnumValue(buf, PacketWorldBorder.Action.class);
    }

    @Test
    public void worldborderCommandChangesTheBorderAndEveryClientHearsOfIt() throws Exception {
        run("login Alice");
        assertEquals(PacketWorldBorder.Action.INITIALIZE, lastAction("Alice"));
        assertTrue(run("worldborder set 100", "worldborder get").contains("currently 100 blocks"));
        assertEquals(PacketWorldBorder.Action.SET_SIZE, lastAction("Alice"));
        run("worldborder set 20 1");
        assertEquals(PacketWorldBorder.Action.LERP_SIZE, lastAction("Alice"));
        Thread.sleep(300);
        double during = border(0).getDiameter();
        assertTrue(during < 100 && during > 20);
        Thread.sleep(800);
        assertTrue(run("worldborder get").contains("currently 20 blocks"));
        assertTrue(run("worldborder add 10", "worldborder get").contains("currently 30 blocks"));
        run("worldborder center 800 -80");
        assertEquals(PacketWorldBorder.Action.SET_CENTER, lastAction("Alice"));
        assertEquals(100.0D, border(1).getCenterX(), 0.0D);
        assertEquals(-10.0D, border(1).getCenterZ(), 0.0D);
        assertTrue(run("worldborder center 1 x").contains("'x' is not a valid number"));
        run("respawn Alice");
        assertEquals(PacketWorldBorder.Action.INITIALIZE, lastAction("Alice"));
    }

    @Test
    public void playersOutsideTakeDamageAndCannotTouchBlocks() {
        run("login Bob survival", "worldborder set 20", "worldborder damage buffer 0", "worldborder damage amount 0.01", "tp Bob 100 64 100");
        ticks(1);
        assertEquals(19.0F, player("Bob").func_110143_aJ(), 0.0F);
        ticks(1);
        assertEquals(18.0F, player("Bob").func_110143_aJ(), 0.0F);
        String out = run("place Bob 100 64 100 stone", "break Bob 100 63 100", "use Bob 100 63 100", "place Bob 2 64 2 stone", "break Bob 3 63 3");
        assertEquals("Place cancelled\nBreak cancelled\nUse cancelled\nPlaced\nBroken", out);
    }

    @Test
    public void levelDataKeepsTheBorderAcrossARestart() {
        run("worldborder center 800 -80", "worldborder damage amount 0.5", "worldborder damage buffer 3", "worldborder warning time 20",
                "worldborder warning distance 7", "worldborder set 100", "worldborder set 50 100");
        server.stop();
        server = MinecraftServer.start(save);
        WorldBorder border = border(0);
        assertEquals(800.0D, border.getCenterX(), 0.0D);
        assertEquals(-80.0D, border.getCenterZ(), 0.0D);
        assertEquals(0.5D, border.getDamageAmount(), 0.0D);
        assertEquals(3.0D, border.getDamageBuffer(), 0.0D);
        assertEquals(20, border.getWarningTime());
        assertEquals(7, border.getWarningDistance());
        assertEquals(50.0D, border.getTargetSize(), 0.0D);
        assertEquals(EnumBorderStatus.SHRINKING, border.getStatus());
        assertTrue(border.getTimeUntilTarget() > 90000L);
        assertEquals(100.0D, border(1).getCenterX(), 0.0D);
    }

    @Test
    public void borderRules() {
        WorldBorder border = new WorldBorder();
        border.setCenter(10, 0);
        border.setTransition(20);
        assertTrue(border.contains(new ChunkCoordinates(19, 0, 9)) && !border.contains(new ChunkCoordinates(20, 0, 0)) && !border.contains(new ChunkCoordinates(0, 0, -11)));
        assertEquals(-5.0D, border.getClosestDistance(25, 0), 0.0D);
        assertEquals(5.0D, border.getClosestDistance(15, 0), 0.0D);
        border.setTransition(20, 40, 100000);
        assertEquals(EnumBorderStatus.GROWING, border.getStatus());
        border.setTransition(40, 40, 0);
        assertEquals(40.0D, border.getDiameter(), 0.0D);
        assertEquals(EnumBorderStatus.STATIONARY, border.getStatus());
    }

    @Test
    public void newWorldsGetTheGameRuleDefaultsOnlyWhereUnset() throws Exception {
        GameRules rules = server.field_71305_c[0].func_82736_K();
        assertEquals("65536", rules.func_82767_a("maxCommandChainLength"));
        server.stop();
        server = MinecraftServer.start(save);
        assertEquals("true", server.field_71305_c[0].func_82736_K().func_82767_a("sendCommandFeedback"));
        server.stop();
        server = MinecraftServer.start(java.nio.file.Files.createTempDirectory("world").toFile());
        assertEquals("false", server.field_71305_c[0].func_82736_K().func_82767_a("sendCommandFeedback"));
    }
}
