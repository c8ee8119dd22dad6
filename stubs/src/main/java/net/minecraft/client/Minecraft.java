// Stand-in for the host: the client (client mode only). It follows the server's first player, ticks with
// the server and renders a frame on the console's "render" verb, printing what is drawn.
package net.minecraft.client;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.TickEvent;

import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.profiler.Profiler;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldSettings;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {
    private static Minecraft field_71432_P;
    private NetHandlerPlayClient netHandler;
    private EntityPlayerMP serverPlayer;
    public WorldClient field_71441_e;
    public EntityClientPlayerMP field_71439_g;
    public GuiScreen field_71462_r;
    public final FontRenderer field_71466_p = new FontRenderer();
    public int field_71443_c = 854;
    public int field_71440_d = 480;

    public static Minecraft func_71410_x() {
        return field_71432_P;
    }

    public NetHandlerPlayClient func_147114_u() {
        return netHandler;
    }

    public void func_147108_a(GuiScreen screen) {
        if (field_71462_r != null) {
            field_71462_r.func_146281_b();
        }
        field_71462_r = screen;
        if (screen != null) {
            ScaledResolution resolution = new ScaledResolution(this, field_71443_c, field_71440_d);
            screen.func_146280_a(this, resolution.func_78326_a(), resolution.func_78328_b());
        }
        MinecraftServer.print("[gui] " + (screen == null ? "closed" : "opened " + screen.getClass().getName()));
    }

    /**
     * Builds the client for the first player that logs in: its world, its player and its connection.
     */
    public static void attach(EntityPlayerMP player) {
        Minecraft mc = new Minecraft();
        mc.serverPlayer = player;
        mc.netHandler = new NetHandlerPlayClient();
        mc.netHandler.server = player.field_71135_a;
        player.field_71135_a.client = mc.netHandler;
        mc.field_71441_e = new WorldClient(new WorldSettings(0L, WorldSettings.GameType.SURVIVAL), player.field_71093_bK, new Profiler());
        mc.field_71439_g = new EntityClientPlayerMP(mc.field_71441_e, player.func_146103_bH(), mc.netHandler);
        mc.follow();
        mc.field_71441_e.func_72838_d(mc.field_71439_g);
        field_71432_P = mc;
        MinecraftServer.print("Client attached to " + player.func_70005_c_());
    }

    private void follow() {
        field_71439_g.func_70012_b(serverPlayer.field_70165_t, serverPlayer.field_70163_u, serverPlayer.field_70161_v, serverPlayer.field_70177_z, serverPlayer.field_70125_A);
    }

    /**
     * "gui" prints the open screen; "gui type TEXT", "gui key CODE", "gui press ID|LABEL", "gui close";
     * "render [partialTicks]" renders one frame.
     */
    public static void consoleVerb(String line) {
        Minecraft mc = field_71432_P;
        String[] w = line.split(" ", 3);
        if (mc == null) {
            MinecraftServer.print("No client: start in client mode and log a player in");
        } else if (w[0].equals("render")) {
            mc.render(w.length > 1 ? Float.parseFloat(w[1]) : 0.0F);
        } else if (w.length > 1 && w[1].equals("close")) {
            mc.func_147108_a(null);
        } else if (mc.field_71462_r == null) {
            MinecraftServer.print("[gui] no screen");
        } else {
            mc.field_71462_r.console(w.length > 1 ? w[1] : "", w.length > 2 ? w[2] : "");
        }
    }

    public static void tickClient() {
        Minecraft mc = field_71432_P;
        if (mc != null) {
            FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
            mc.follow();
            if (mc.field_71462_r != null) {
                mc.field_71462_r.func_73876_c();
            }
            FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        }
    }

    // The world, then the HUD, then the open screen, as a frame is drawn.
    private void render(float partialTicks) {
        MinecraftServer.print("[frame] partialTicks " + partialTicks);
        RenderManager.field_78725_b = field_71439_g.field_70165_t;
        RenderManager.field_78726_c = field_71439_g.field_70163_u;
        RenderManager.field_78723_d = field_71439_g.field_70161_v;
        MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent(partialTicks));
        ScaledResolution resolution = new ScaledResolution(this, field_71443_c, field_71440_d);
        RenderGameOverlayEvent hud = new RenderGameOverlayEvent(partialTicks, resolution);
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(hud, RenderGameOverlayEvent.ElementType.ALL));
        if (field_71462_r != null) {
            field_71462_r.func_73863_a(0, 0, partialTicks);
        }
    }
}
