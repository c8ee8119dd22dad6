package dorsalor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import dorsalor.world.border.WorldBorderNether;

import java.util.Map;

import net.minecraft.command.ICommand;
import net.minecraft.world.World;

import org.junit.Test;

public class LoadTest extends HostTest {
    @Test
    public void coremodPatchesTheHostAndTheModRegistersItsCommands() throws Exception {
        assertTrue(World.class.getField("worldBorder").get(server.field_71305_c[0]) != null);
        assertTrue(World.class.getField("worldBorder").get(server.field_71305_c[1]) instanceof WorldBorderNether);
        Map commands = server.func_71187_D().func_71555_a();
        int mod = 0;
        for (Object command : commands.values()) {
            mod += ((ICommand) command).getClass().getName().startsWith("dorsalor.") ? 1 : 0;
        }
        assertEquals(29, mod);
        for (String n : "clear effect enchant kill scoreboard spreadplayers tp testfor time".split(" ")) {
            assertTrue(n, commands.get("/vanilla_" + n).getClass().getSuperclass().getName().startsWith("net.minecraft.command."));
        }
    }
}
