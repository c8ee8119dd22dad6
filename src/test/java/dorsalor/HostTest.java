package dorsalor;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;

/**
 * A server started in a new save folder for each test, driven by console lines as a user would.
 */
@RunWith(HostRunner.class)
public abstract class HostTest {
    protected File save;
    protected MinecraftServer server;

    @Before
    public void start() throws Exception {
        MinecraftServer.output.clear();
        save = Files.createTempDirectory("world").toFile();
        server = MinecraftServer.start(save);
        run("gamerule sendCommandFeedback true");
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Runs console lines and returns what they printed.
     */
    protected String run(String... lines) {
        List<String> output = MinecraftServer.output;
        int from = output.size();
        for (String line : lines) {
            server.runLine(line);
        }
        return String.join("\n", output.subList(from, output.size()));
    }

    protected void ticks(int n) {
        for (int i = 0; i < n; i++) {
            server.tick();
        }
    }

    protected EntityPlayerMP player(String name) {
        return server.func_71203_ab().func_152612_a(name);
    }
}
