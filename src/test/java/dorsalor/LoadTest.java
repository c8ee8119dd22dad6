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
        assertTrue(Main.PROXY != null && Main.NETWORK != null);
        Map commands = server.func_71187_D().func_71555_a();
        int mod = 0;
        for (Object command : commands.values()) {
            mod += ((ICommand) command).getClass().getName().startsWith("dorsalor.") ? 1 : 0;
        }
        assertEquals(29, mod);
        assertTrue(commands.get("/vanilla_kill") instanceof net.minecraft.command.CommandKill);
    }
}
