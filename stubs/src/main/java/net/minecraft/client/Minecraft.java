// Stand-in for the host: the first player's client, driven by the console.
package net.minecraft.client;

import cpw.mods.fml.common.*;
import cpw.mods.fml.common.gameevent.*;

import net.minecraft.client.gui.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.network.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.entity.player.*;
import net.minecraft.server.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.*;

public class Minecraft {
    private static Minecraft field_71432_P;
    private final NetHandlerPlayClient netHandler = new NetHandlerPlayClient();
    public WorldClient field_71441_e;
    public GuiScreen field_71462_r;
    public final FontRenderer field_71466_p = new FontRenderer();

    public static Minecraft func_71410_x() {
        return field_71432_P;
    }

    public NetHandlerPlayClient func_147114_u() {
        return netHandler;
    }

    /**
     * Unlike the host, the old screen gets no close call, no GuiOpenEvent is posted, and the new
     * screen always gets a fixed 854 by 480 size.
     */
    public void func_147108_a(GuiScreen screen) {
        field_71462_r = screen;
        if (screen != null) {
            screen.func_146280_a(this, 854, 480);
        }
        MinecraftServer.print("[gui] " + (screen == null ? "closed" : "opened " + screen.getClass().getName()));
    }

    public static void attach(EntityPlayerMP player) {
        Minecraft mc = field_71432_P = new Minecraft();
        mc.netHandler.server = player.field_71135_a;
        player.field_71135_a.client = mc.netHandler;
        mc.field_71441_e = new WorldClient(player.field_71093_bK);
    }

    public static void consoleVerb(String line) {
        Minecraft mc = field_71432_P;
        String[] words = (line + "  ").split(" ", 3);
        if (mc != null && line.equals("render")) {
            mc.render();
        } else if (mc != null && mc.field_71462_r != null) {
            mc.field_71462_r.console(words[1], words[2].trim());
        } else {
            MinecraftServer.print("No client or screen");
        }
    }

    public static void tickClient() {
        if (field_71432_P != null) {
            FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        }
    }

    private void render() {
        MinecraftServer.print("[frame]");
        EntityPlayerMP player = netHandler.server.field_147369_b;
        RenderManager.field_78725_b = player.field_70165_t;
        RenderManager.field_78726_c = player.field_70163_u;
        RenderManager.field_78723_d = player.field_70161_v;
        MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent());
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(new ScaledResolution(this, 854, 480)));
        if (field_71462_r != null) {
            field_71462_r.func_73863_a(0, 0, 0);
        }
    }
}
