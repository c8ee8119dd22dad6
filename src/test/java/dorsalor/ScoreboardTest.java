/*
 * Covers scoreboard scores, tests, operations and teams, execute with and without detect, and
 * title packets, checking console output, team name formatting, blocks placed and the bytes sent.
 */
package dorsalor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import dorsalor.networking.client.PacketTitle;

import io.netty.buffer.Unpooled;

import java.nio.charset.StandardCharsets;
import java.util.List;

import net.minecraft.init.Blocks;
import net.minecraft.network.PacketBuffer;

import org.junit.Test;

public class ScoreboardTest extends HostTest {
    static final String PLAYERS = "scoreboard players ";

    @Test
    public void scoreboard() {
        String out = run("login Alice", "login Bob", "scoreboard objectives add k dummy", PLAYERS + "set @a k 5", PLAYERS + "add Alice k 2", PLAYERS + "test Alice k 6 7",
                PLAYERS + "test Alice k 8", PLAYERS + "operation Alice k += Bob k", PLAYERS + "list Alice", "scoreboard teams add r", "scoreboard teams option r color red",
                "scoreboard teams join r Alice", "testfor @a[team=r]");
        // Alice: 5 plus 2 is 7, inside 6 to 7 and outside 8; adding Bob's 5 gives 12.
        assertTrue(out.matches("(?s).*7 is in range 6 to 7.*7 is NOT in range 8.*- k: 12 \\(k\\).*Found Alice.*") && !out.contains("Found Bob"));
        assertEquals("\u00a7cA\u00a7r", server.field_71305_c[0].func_96441_U().func_96508_e("r").func_142053_d("A"));
    }

    @Test
    public void executeAndTitle() {
        String out = run("login Alice", "execute Alice ~ ~ ~ /setblock ~ ~-1 ~ stone", "title Alice title {\"text\":\"Hello\",\"color\":\"gold\"}",
                "title Alice times 10 40 10", "title Alice title {bad");
        // The execute ran at Alice, so the stone lands below her at 0 63 0.
        assertTrue(block(0, 63, 0) == Blocks.field_150348_b && out.contains("Invalid json"));
        // Re-encoding what the channel decoded: TITLE, TIMES 10 40 10.
        List<Object> sent = player("Alice").field_71135_a.sentPackets;
        // The broken JSON sent no packet, so the last two are the title and the times.
        assertEquals("\0\37{\"text\":\"Hello\",\"color\":\"gold\"}\2\0\0\0\n\0\0\0(\0\0\0\n", wire(sent.get(sent.size() - 2)) + wire(sent.get(sent.size() - 1)));
    }

    @Test
    public void operations() {
        run("scoreboard objectives add o dummy", PLAYERS + "set a o 7", PLAYERS + "set b o 2", PLAYERS + "set z o 0");
        // Traced with a=7, b=2, z=0: 9, 7, 14, 7, 1, dividing by z leaves 1, modulo by z leaves 1,
        // max with b gives 2, min with z gives 0, assigning b gives 2, swapping with z gives 0.
        for (String step : "+= b 9,-= b 7,*= b 14,/= b 7,%= b 1,/= z 1,%= z 1,> b 2,< z 0,= b 2,>< z 0".split(",")) {
            String[] args = step.split(" ");
            assertTrue(step, run(PLAYERS + "operation a o " + args[0] + " " + args[1] + " o", PLAYERS + "test a o " + args[2] + " " + args[2]).contains("is in range"));
        }
        // After the swap z holds 2; ?= is not an operation and c has no o score.
        String out = run(PLAYERS + "test z o 2 2", PLAYERS + "operation a o ?= b o", PLAYERS + "operation a o += c o");
        assertTrue(out.matches("(?s).*is in range.*Invalid.*No o score.*"));
    }

    @Test
    public void detect() {
        // Dirt and data 4 don't match the glass, so 0 70 0 stays air. The third line runs at 0 64
        // 5, finds the glass at 0 63 0 through -1 and places stone at 0 64 5.
        run("login Alice", "setblock 0 63 0 glass 3", "execute Alice ~ ~ ~ detect ~ ~-1 ~ dirt -1 setblock 0 70 0 stone",
                "execute Alice ~ ~ ~ detect ~ ~-1 ~ glass 4 setblock 0 70 0 stone", "execute Alice 0 ~ 5 detect ~ ~-1 ~-5 glass -1 setblock ~ ~ ~ stone");
        assertTrue(block(0, 70, 0) == Blocks.field_150350_a && block(0, 64, 5) == Blocks.field_150348_b);
    }

    private Object block(int x, int y, int z) {
        return server.field_71305_c[0].func_147439_a(x, y, z);
    }

    /**
     * Encodes the packet as the channel would and reads the bytes as UTF-8 text for comparison.
     */
    private static String wire(Object packet) {
        PacketBuffer buf = new PacketBuffer(Unpooled.buffer());
        ((PacketTitle) packet).toBytes(buf);
        return buf.toString(StandardCharsets.UTF_8);
    }
}
