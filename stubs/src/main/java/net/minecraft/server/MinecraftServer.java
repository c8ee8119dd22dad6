// Stand-in for the host: the server. It loads the overworld and the Nether from a save folder, ticks
// them 20 times a second, runs console lines (commands, or the verbs below) and saves on stop.
package net.minecraft.server;

import cpw.mods.fml.common.*;

import java.io.*;
import java.util.*;
import java.util.concurrent.*;

import net.minecraft.block.*;
import net.minecraft.client.*;
import net.minecraft.command.*;
import net.minecraft.entity.player.*;
import net.minecraft.item.*;
import net.minecraft.profiler.*;
import net.minecraft.scoreboard.*;
import net.minecraft.server.management.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.storage.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.event.world.*;

public class MinecraftServer implements ICommandSender {
    private static MinecraftServer field_71309_l;
    // Everything printed to the console, newest last (at most 2000 lines), for scripted checks.
    public static final List<String> output = new ArrayList<String>();
    public WorldServer[] field_71305_c;
    public final Scoreboard scoreboard = new Scoreboard();
    public boolean commandBlocksEnabled = true;
    private final ServerCommandManager field_71321_q = new ServerCommandManager();
    private final ServerConfigurationManager field_71318_t = new ServerConfigurationManager(this);
    private int field_71315_w;

    public static MinecraftServer func_71276_C() {
        return field_71309_l;
    }

    public static synchronized void print(String line) {
        System.out.println(line);
        output.add(line);
        if (output.size() > 2000) {
            output.remove(0);
        }
    }

    // Loads the worlds of a save folder and starts the server in it.
    public static MinecraftServer start(File saveFolder) {
        MinecraftServer server = new MinecraftServer();
        field_71309_l = server;
        SaveHandler save = new SaveHandler(saveFolder);
        // The seed and game mode are fixed here. The real server takes them from the save's level
        // data when the save has one.
        WorldSettings settings = new WorldSettings(0L, WorldSettings.GameType.SURVIVAL);
        WorldServer overworld = new WorldServer(server, save, saveFolder.getName(), 0, settings, new Profiler());
        // Only the overworld and the Nether are built here. Dimension 1 (the End), which the real
        // server also loads, does not exist.
        server.field_71305_c = new WorldServer[] {overworld, new WorldServerMulti(server, save, saveFolder.getName(), -1, settings, overworld, new Profiler())};
        for (WorldServer world : server.field_71305_c) {
            world.loadChunks();
            MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(world));
            print("Loaded dimension " + world.field_73011_w.field_76574_g + " (" + world.field_73011_w.func_80007_l() + ") from " + saveFolder);
        }
        server.field_71318_t.func_72364_a(server.field_71305_c);
        Loader.serverStarting(server);
        print("Done: " + server.field_71321_q.func_71555_a().size() + " commands");
        return server;
    }

    public void tick() {
        field_71315_w++;
        for (WorldServer world : field_71305_c) {
            world.func_72835_b();
        }
        Minecraft.tickClient();
    }

    public void stop() {
        for (WorldServer world : field_71305_c) {
            world.func_73044_a(true, null);
            world.func_73041_k();
        }
        print("Saved the worlds in " + field_71305_c[0].func_72860_G().func_75765_b());
    }

    // Runs one console line: a verb of the stand-in, or else a command of the server console.
    public void runLine(String line) {
        String[] words = line.trim().split(" +");
        EntityPlayerMP player = words.length > 1 ? field_71318_t.func_152612_a(words[1]) : null;
        if (words[0].equals("login") && words.length > 1) {
            field_71318_t.login(words[1], words.length > 2 && words[2].equals("survival"));
        } else if (words[0].equals("gui") || words[0].equals("render")) {
            Minecraft.consoleVerb(line.trim());
        } else if (Arrays.asList("as", "use", "place", "break", "respawn", "status").contains(words[0])) {
            if (player == null) {
                print("No player " + (words.length > 1 ? words[1] : ""));
            } else {
                playerVerb(player, words, line.trim());
            }
        } else {
            field_71321_q.func_71556_a(this, line);
        }
    }

    private void playerVerb(EntityPlayerMP player, String[] words, String line) {
        World world = player.field_70170_p;
        if (words[0].equals("as")) {
            field_71321_q.func_71556_a(player, line.substring(line.indexOf(words[1], 2) + words[1].length()).trim());
        } else if (words[0].equals("respawn")) {
            field_71318_t.func_72368_a(player, 0, false);
        } else if (words[0].equals("status")) {
            print(player.func_70005_c_() + " at " + player.field_70165_t + " " + player.field_70163_u + " " + player.field_70161_v + " health " + player.func_110143_aJ()
                    + (player.field_71075_bZ.field_75098_d ? " creative" : " survival"));
        } else {
            int x = CommandBase.func_71526_a(this, words[2]);
            int y = CommandBase.func_71526_a(this, words[3]);
            int z = CommandBase.func_71526_a(this, words[4]);
            Block block = world.func_147439_a(x, y, z);
            if (words[0].equals("use")) {
                boolean cancelled = MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent(player, PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK, x, y, z, 1, world));
                print(cancelled ? "Use cancelled" : block.func_149727_a(world, x, y, z, player, 1, 0.5F, 0.5F, 0.5F) ? "Used" : "Nothing to use");
            } else if (words[0].equals("place")) {
                Block placed = CommandBase.func_147180_g(this, words[5]);
                int meta = words.length > 6 ? CommandBase.func_71526_a(this, words[6]) : 0;
                if (MinecraftForge.EVENT_BUS.post(new BlockEvent.PlaceEvent(x, y, z, world, placed, meta, player))) {
                    print("Place cancelled");
                } else {
                    world.func_147465_d(x, y, z, placed, meta, 3);
                    placed.func_149689_a(world, x, y, z, player, new ItemStack(placed));
                    print("Placed");
                }
            } else if (MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(x, y, z, world, block, world.func_72805_g(x, y, z), player))) {
                print("Break cancelled");
            } else if (block.func_149712_f(world, x, y, z) < 0.0F && !player.field_71075_bZ.field_75098_d) {
                print("Cannot break " + StatCollector.func_74838_a(block.func_149739_a() + ".name"));
            } else {
                world.func_147480_a(x, y, z, !player.field_71075_bZ.field_75098_d);
                print("Broken");
            }
        }
    }

    // The start's console: lines from standard input run between ticks; "wait N" holds the lines after
    // it for N ticks; "stop" (or the end of input) saves and ends.
    public static void runConsole(File saveFolder) throws Exception {
        MinecraftServer server = start(saveFolder);
        final LinkedBlockingQueue<String> lines = new LinkedBlockingQueue<String>();
        Thread reader = new Thread("Console") {
            public void run() {
                try {
                    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
                    for (String line; (line = in.readLine()) != null; ) {
                        lines.add(line);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                lines.add("stop");
            }
        };
        reader.setDaemon(true);
        reader.start();
        int waitUntil = 0;
        while (true) {
            long next = System.currentTimeMillis() + 50L;
            while (server.field_71315_w >= waitUntil && !lines.isEmpty()) {
                String line = lines.poll();
                if (line.trim().equals("stop")) {
                    server.stop();
                    return;
                } else if (!line.trim().isEmpty()) {
                    try {
                        if (line.trim().startsWith("wait ")) {
                            waitUntil = server.field_71315_w + Integer.parseInt(line.trim().substring(5).trim());
                        } else {
                            server.runLine(line);
                        }
                    } catch (RuntimeException e) {
                        print("Error: " + e);
                    }
                }
            }
            server.tick();
            Thread.sleep(Math.max(0L, next - System.currentTimeMillis()));
        }
    }

    public ServerConfigurationManager func_71203_ab() {
        return field_71318_t;
    }

    public ICommandManager func_71187_D() {
        return field_71321_q;
    }

    public boolean func_82356_Z() {
        return commandBlocksEnabled;
    }

    public String[] func_71213_z() {
        return field_71318_t.func_72369_d();
    }

    public WorldServer func_71218_a(int dimension) {
        // Any dimension other than -1 gives the overworld, including 1. The real server returns
        // its separate End world for 1.
        return dimension == -1 ? field_71305_c[1] : field_71305_c[0];
    }

    public String func_70005_c_() {
        return "Server";
    }

    public IChatComponent func_145748_c_() {
        return new ChatComponentText(func_70005_c_());
    }

    public void func_145747_a(IChatComponent message) {
        print(message.func_150260_c());
    }

    public boolean func_70003_b(int level, String command) {
        return true;
    }

    public ChunkCoordinates func_82114_b() {
        return new ChunkCoordinates(0, 0, 0);
    }

    public World func_130014_f_() {
        return field_71305_c[0];
    }
}
