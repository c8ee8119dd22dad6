/*
 * Checks that the /vanilla_ aliases still run the game's own kill, time, tp and testfor, including
 * their feedback and usage errors.
 */
package dorsalor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class VanillaAliasTest extends HostTest {
    @Test
    public void aliasesRunTheHostCommands() {
        String out = run("login Alice", "login Bob", "as Alice //vanilla_kill", "//vanilla_time set 1000", "//vanilla_tp Bob 5 70 5",
                "//vanilla_testfor Zed", "//vanilla_time x");
        assertTrue(out.contains("[to Alice] Ouch!") && player("Alice").func_110143_aJ() <= 0);
        assertEquals(1000, server.field_71305_c[0].func_72820_D());
        assertEquals(70, player("Bob").field_70163_u, 0);
        // The count is 1 because testfor finds Bob.
        assertEquals(1, server.func_71187_D().func_71556_a(server, "//vanilla_testfor Bob"));
        assertTrue(out.contains("That player cannot be found") && out.contains("Usage: /time"));
    }
}
