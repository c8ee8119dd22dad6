/*
 * Checks what the client shows after server commands. It covers title text and its fade alpha per
 * frame, read from run("render"), the colour of the border wall, and that each border action
 * leaves the client border matching the server's.
 */
package dorsalor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import dorsalor.util.BackportUtil;
import dorsalor.world.border.WorldBorder;

import net.minecraft.client.Minecraft;

import org.junit.Test;

public class ClientTest extends HostTest {
    @Test
    public void titleAndBorderWall() {
        run("login Alice", "title @p reset", "title @p title {\"text\":\"Hello\"}");
        ticks(20);
        assertTrue(run("render").contains("Hello"));
        assertFalse(run("title @p clear", "render").contains("Hello"));
        String out = run("worldborder set 40", "tp Alice 15 64 0", "render", "worldborder set 10 20", "render", "worldborder set 60 20", "render");
        // The three renders, for a stationary, a shrinking and a growing border, must show these
        // colours in this order.
        assertTrue(out.matches("(?s).*#20a0ff.*#ff3030.*#40ff80.*"));
        assertFalse(run("worldborder set 40", "tp Alice 0 64 0", "render").contains("quad"));
    }

    @Test
    public void titleTiming() {
        run("login Alice", "title @p reset", "title @p times 2 3 4", "title @p subtitle {\"text\":\"S\"}", "title @p title {\"text\":\"T\"}");
        String alphas = "";
        for (int i = 0; i < 10; i++, ticks(1)) {
            alphas += run("render").replaceAll("(?s).*T alpha |\\[frame]|\n.*", "") + " ";
        }
        // Fade-in over 2 ticks gives 127 then 255. Three stay ticks keep 255, so 255 appears four
        // times. Fade-out over 4 ticks gives 191, 127 and 63, then the title is gone. The first
        // frame shows nothing.
        assertEquals(" 127 255 255 255 255 191 127 63  ", alphas);
        // Gone after fade-out. No subtitle now; new times restart the title.
        run("title @p title {\"text\":\"T\"}");
        ticks(5);
        // Re-sending the times restarts the title; 8 ticks later it is in the fade-out at alpha
        // 63.
        run("title @p times 2 3 4");
        ticks(8);
        assertEquals("[frame]\n[hud] T alpha 63", run("render"));
    }

    @Test
    public void borderFollowsEachAction() {
        run("worldborder set 100", "worldborder center 3 4", "worldborder warning time 30", "worldborder warning distance 7", "worldborder set 50 100");
        for (String line : ",set 20,set 80 10,center -5 6,warning time 9,warning distance 2".split(",")) {
            // The empty first entry logs Alice in, so the INITIALIZE state is checked first; each
            // later entry is one action.
            run(line.isEmpty() ? "login Alice" : "worldborder " + line);
            WorldBorder serverBorder = BackportUtil.getWorldBorder(server.field_71305_c[0]), clientBorder = BackportUtil.getWorldBorder(Minecraft.func_71410_x().field_71441_e);
            assertEquals(line, state(serverBorder), state(clientBorder));
            // The diameter is compared within 0.5 because the two borders read the clock
            // separately while a transition runs.
            assertEquals(line, serverBorder.getDiameter(), clientBorder.getDiameter(), 0.5);
        }
    }

    private static String state(WorldBorder b) {
        return b.getCenterX() + " " + b.getCenterZ() + " " + b.getTargetSize() + " " + b.getStatus() + " " + b.getWarningTime() + " " + b.getWarningDistance();
    }
}
