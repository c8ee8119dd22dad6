/*
 * Checks after boot that each world got a worldBorder field, with the mod's nether type on the
 * second, that exactly 29 command entries come from the mod, and that nine vanilla commands stay
 * under /vanilla_ names.
 */
package dorsalor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import dorsalor.world.border.WorldBorderNether;

import java.util.Map;

import net.minecraft.world.World;

import org.junit.Test;

public class LoadTest extends HostTest {
    @Test
    public void coremodPatchesTheHostAndTheModRegistersItsCommands() throws Exception {
        assertTrue(World.class.getField("worldBorder").get(server.field_71305_c[0]) != null);
        assertTrue(World.class.getField("worldBorder").get(server.field_71305_c[1]) instanceof WorldBorderNether);
        Map commands = server.func_71187_D().func_71555_a();
        int modCommands = 0;
        for (Object command : commands.values()) {
            modCommands += command.getClass().getName().startsWith("dorsalor.") ? 1 : 0;
        }
        // Map values are counted, so a command stored under several names counts once per name.
        assertEquals(29, modCommands);
        for (String name : "clear effect enchant kill scoreboard spreadplayers tp testfor time".split(" ")) {
            assertTrue(name, commands.get("/vanilla_" + name).getClass().getSuperclass().getName().startsWith("net.minecraft.command."));
        }
    }
}
