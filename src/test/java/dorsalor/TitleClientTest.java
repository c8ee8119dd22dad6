package dorsalor;

import static org.junit.Assert.*;

import org.junit.Test;

public class TitleClientTest extends HostTest {
    @Test
    public void titleAndBorderWall() {
        run("login Alice", "title @p reset", "title @p title {\"text\":\"Hello\"}");
        ticks(20);
        assertTrue(run("render").contains("Hello"));
        ticks(80);
        assertFalse(run("render").contains("Hello"));
        run("title @p title {\"text\":\"Hello\"}");
        ticks(20);
        assertFalse(run("title @p clear", "render").contains("Hello"));
        assertTrue(run("worldborder set 40", "tp Alice 15 64 0", "render").contains("#20a0ff"));
        assertTrue(run("worldborder set 10 20", "render").contains("#ff3030"));
        assertTrue(run("worldborder set 60 20", "render").contains("#40ff80"));
        assertFalse(run("worldborder set 40", "tp Alice 0 64 0", "render").contains("quad"));
    }

    @Test
    public void timing() {
        run("login Alice", "title @p reset", "title @p times 2 3 4", "title @p subtitle {\"text\":\"S\"}", "title @p title {\"text\":\"T\"}");
        String alphas = "";
        for (int i = 0; i < 10; i++, ticks(1)) {
            alphas += run("render").replaceAll("(?s).*T alpha |\\[frame]|\n.*", "") + " ";
        }
        assertEquals(" 127 255 255 255 255 191 127 63  ", alphas);
        // No subtitle now; new times restart the title.
        run("title @p title {\"text\":\"T\"}");
        ticks(5);
        run("title @p times 2 3 4");
        ticks(8);
        assertEquals("[frame]\n[hud] T alpha 63", run("render"));
    }
}
