package dorsalor.client;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import dorsalor.CommonProxy;
import dorsalor.asm.Plugin;
import dorsalor.networking.client.PacketTitle.Type;
import dorsalor.util.BackportUtil;
import dorsalor.world.border.WorldBorder;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.IChatComponent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;

import org.lwjgl.opengl.GL11;

/**
 * The client's proxy: the common setup plus the 1.8 title on the HUD and the wall of the client world's border.
 */
public class ClientProxy extends CommonProxy {
    // A wall shows when the camera is within this many blocks of it, as far to each side, fading with distance.
    private static final double REACH = 16;
    private IChatComponent title;
    private IChatComponent subtitle;
    private int[] times = {10, 70, 20};
    // Ticks left of the shown title: fade-in + stay + fade-out from the moment it arrives.
    private int timer;

    @Override
    public void registerHandlers() {
        super.registerHandlers();
        Plugin.LOGGER.info("ClientProxy loaded");
        // Drawing comes on Forge's bus, client ticks on FML's.
        MinecraftForge.EVENT_BUS.register(this);
        FMLCommonHandler.instance().bus().register(this);
    }

    public void handleTitle(Type type, IChatComponent text, int[] times) {
        if (type == Type.TITLE) {
            title = text;
            timer = this.times[0] + this.times[1] + this.times[2];
        } else if (type == Type.SUBTITLE) {
            subtitle = text;
        } else if (type == Type.TIMES) {
            this.times = times;
            // New times also restart a title that is showing.
            timer = timer > 0 ? times[0] + times[1] + times[2] : 0;
        } else {
            // CLEAR, and RESET which also restores the times.
            this.times = type == Type.RESET ? new int[] {10, 70, 20} : this.times;
            timer = 0;
            subtitle = null;
        }
    }

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        // A later title starts without this one's subtitle.
        if (event.phase == TickEvent.Phase.END && timer > 0 && --timer == 0) {
            subtitle = null;
        }
    }

    @SubscribeEvent
    public void onRenderOverlay(RenderGameOverlayEvent.Post event) {
        float left = timer - event.partialTicks;
        // Rising over fade-in, falling over fade-out.
        float alpha = left > times[1] + times[2] ? (times[0] + times[1] + times[2] - left) * 255 / times[0] : left < times[2] ? left * 255 / times[2] : 255;
        // The font renderer draws an alpha below 4 opaque, so a faint title is left out.
        if (event.type != RenderGameOverlayEvent.ElementType.ALL || timer <= 0 || alpha <= 8) {
            return;
        }
        int colour = (int) Math.min(alpha, 255) << 24 | 0xffffff;
        GL11.glPushMatrix();
        GL11.glTranslatef(event.resolution.func_78326_a() / 2, event.resolution.func_78328_b() / 2, 0);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        draw(title, 4, -10, colour);
        if (subtitle != null) {
            draw(subtitle, 2, 5, colour);
        }
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
    }

    // Centred at the given scale.
    private static void draw(IChatComponent text, float scale, int y, int colour) {
        FontRenderer font = Minecraft.func_71410_x().field_71466_p;
        String s = text.func_150254_d();
        GL11.glPushMatrix();
        GL11.glScalef(scale, scale, scale);
        font.func_78261_a(s, -font.func_78256_a(s) / 2, y, colour);
        GL11.glPopMatrix();
    }

    @SubscribeEvent
    public void onRenderWorldLast(RenderWorldLastEvent event) {
        WorldBorder border = BackportUtil.getWorldBorder(Minecraft.func_71410_x().field_71441_e);
        double x = RenderManager.field_78725_b;
        double z = RenderManager.field_78723_d;
        int colour = border.getStatus().getColor();
        Tessellator t = Tessellator.field_78398_a;
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glDepthMask(false);
        t.func_78382_b();
        // World coordinates, drawn relative to the camera.
        t.func_78373_b(-x, -RenderManager.field_78726_c, -z);
        wall(t, colour, true, border.getMinX(), x, z, border.getMinZ(), border.getMaxZ());
        wall(t, colour, true, border.getMaxX(), x, z, border.getMinZ(), border.getMaxZ());
        wall(t, colour, false, border.getMinZ(), z, x, border.getMinX(), border.getMaxX());
        wall(t, colour, false, border.getMaxZ(), z, x, border.getMinX(), border.getMaxX());
        t.func_78381_a();
        t.func_78373_b(0, 0, 0);
        GL11.glDepthMask(true);
        GL11.glEnable(GL11.GL_CULL_FACE);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
    }

    // One edge (at x = edge when xEdge, else at z = edge) from the ground to the build limit, between the corners.
    private static void wall(Tessellator t, int colour, boolean xEdge, double edge, double across, double along, double min, double max) {
        double distance = Math.abs(edge - across);
        double from = Math.max(min, along - REACH);
        double to = Math.min(max, along + REACH);
        if (distance < REACH && from < to) {
            t.func_78384_a(colour, (int) (255 * (1 - distance / REACH)));
            for (int i = 0; i < 4; i++) {
                double a = i < 2 ? from : to;
                t.func_78377_a(xEdge ? edge : a, i == 1 || i == 2 ? 256 : 0, xEdge ? a : edge);
            }
        }
    }
}
