package dorsalor.client;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import dorsalor.CommonProxy;
import dorsalor.asm.Plugin;
import dorsalor.util.BackportUtil;
import dorsalor.world.border.WorldBorder;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;

import org.lwjgl.opengl.GL11;

/**
 * The client's proxy: the common setup plus the title display and the border wall, drawn near the camera
 * in the colour of the client world border's status.
 */
public class ClientProxy extends CommonProxy {
    // An edge shows when the camera is within this many blocks of it, as far to each side, fading with distance.
    private static final double REACH = 16;

    @Override
    public void registerHandlers() {
        super.registerHandlers();
        Plugin.LOGGER.info("ClientProxy loaded");
        // Drawing comes on Forge's bus, client ticks on FML's.
        MinecraftForge.EVENT_BUS.register(this);
        MinecraftForge.EVENT_BUS.register(TitleOverlay.INSTANCE);
        FMLCommonHandler.instance().bus().register(TitleOverlay.INSTANCE);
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
