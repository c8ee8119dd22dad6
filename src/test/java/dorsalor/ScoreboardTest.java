package dorsalor;

import static org.junit.Assert.*;

import dorsalor.networking.client.PacketTitle;
import io.netty.buffer.*;
import java.util.List;
import net.minecraft.init.Blocks;
import net.minecraft.network.PacketBuffer;
import net.minecraft.scoreboard.Scoreboard;
import org.junit.Test;

public class ScoreboardTest extends HostTest {
    @Test
    public void scoreboard() {
        String out = run("login Alice", "login Bob", "scoreboard objectives add k dummy", "scoreboard players set @a k 5", "scoreboard players add Alice k 2",
                "scoreboard players test Alice k 6 7", "scoreboard players test Alice k 8", "scoreboard players operation Alice k += Bob k",
                "scoreboard players list Alice", "scoreboard teams add red", "scoreboard teams option red color red", "scoreboard teams join red Alice");
        assertTrue(out.contains("Score 7 is in range 6 to 7") && out.contains("Score 7 is NOT in range 8") && out.contains("- k: 12 (k)"));
        out = run("testfor @a[team=red]");
        assertTrue(out.contains("Found Alice") && !out.contains("Found Bob"));
    }

    @Test
    public void executeAndTitle() throws Exception {
        String out = run("login Alice", "execute Alice ~ ~ ~ /setblock ~ ~-1 ~ stone", "execute Alice ~ ~ ~ detect ~ ~-1 ~ dirt 0 setblock ~ ~5 ~ stone",
                "title Alice title {\"text\":\"Hello\",\"color\":\"gold\"}", "title Alice times 10 40 10", "title Alice title {bad");
        assertTrue(block(0, 63, 0) == Blocks.field_150348_b && block(0, 69, 0) == Blocks.field_150350_a && out.contains("Invalid json"));
        // The channel wrote and read each packet; writing it again shows both ways.
        List<Object> sent = player("Alice").field_71135_a.sentPackets;
        PacketBuffer title = wire(sent.get(sent.size() - 2));
        assertEquals(0, title.readByte());
        assertEquals("{\"text\":\"Hello\",\"color\":\"gold\"}", title.func_150789_c(99));
        assertEquals("020000000a000000280000000a", ByteBufUtil.hexDump(wire(sent.get(sent.size() - 1))));
    }

    @Test
    public void operations() {
        run("scoreboard objectives add o dummy", "scoreboard players set a o 7", "scoreboard players set b o 2", "scoreboard players set z o 0");
        for (String step : "+= b 9,-= b 7,*= b 14,/= b 7,%= b 1,/= z 1,%= z 1,> b 2,< z 0,= b 2,>< z 0,>< a 0".split(",")) {
            String[] s = step.split(" ");
            run("scoreboard players operation a o " + s[0] + " " + s[1] + " o");
            assertEquals(step, s[2], score("a") + "");
        }
        assertEquals(2, score("z"));
        assertTrue(run("scoreboard players operation a o ?= b o").contains("Invalid operation ?="));
        assertTrue(run("scoreboard players operation a o += c o").contains("No o score for c found"));
    }

    @Test
    public void detect() {
        run("login Alice", "setblock 0 63 0 planks 3", "execute Alice ~ ~ ~ detect ~ ~-1 ~ planks 4 setblock 0 70 0 stone",
                "execute Alice ~ ~ ~ detect ~ ~-1 ~ planks -1 setblock 0 71 0 stone", "execute Alice 0 ~ 5 detect ~ ~-1 ~-5 planks 3 setblock ~ ~ ~ stone");
        assertTrue(block(0, 70, 0) == Blocks.field_150350_a && block(0, 71, 0) == Blocks.field_150348_b && block(0, 64, 5) == Blocks.field_150348_b);
    }

    private Object block(int x, int y, int z) {
        return server.field_71305_c[0].func_147439_a(x, y, z);
    }

    private int score(String name) {
        Scoreboard board = server.field_71305_c[0].func_96441_U();
        return board.func_96529_a(name, board.func_96518_b("o")).func_96652_c();
    }

    private static PacketBuffer wire(Object packet) {
        PacketBuffer buf = new PacketBuffer(Unpooled.buffer());
        ((PacketTitle) packet).toBytes(buf);
        return buf;
    }
}
