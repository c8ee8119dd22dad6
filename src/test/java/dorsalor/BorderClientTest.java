package dorsalor;

import static org.junit.Assert.*;

import dorsalor.util.BackportUtil;
import dorsalor.world.border.WorldBorder;
import net.minecraft.client.Minecraft;
import org.junit.Test;

public class BorderClientTest extends HostTest {
    @Test
    public void followsEachAction() {
        run("worldborder set 100", "worldborder center 3 4", "worldborder warning time 30", "worldborder warning distance 7", "worldborder set 50 100");
        for (String line : ",set 20,set 80 10,center -5 6,warning time 9,warning distance 2".split(",")) {
            run(line.isEmpty() ? "login Alice" : "worldborder " + line);
            WorldBorder a = BackportUtil.getWorldBorder(server.field_71305_c[0]);
            WorldBorder b = BackportUtil.getWorldBorder(Minecraft.func_71410_x().field_71441_e);
            assertEquals(line, state(a), state(b));
            assertEquals(line, a.getDiameter(), b.getDiameter(), 0.5);
        }
    }

    private static String state(WorldBorder b) {
        return b.getCenterX() + " " + b.getCenterZ() + " " + b.getTargetSize() + " " + b.getStatus() + " " + b.getWarningTime() + " " + b.getWarningDistance();
    }
}
