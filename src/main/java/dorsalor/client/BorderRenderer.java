package dorsalor.client;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import dorsalor.util.BackportUtil;
import dorsalor.world.border.WorldBorder;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraftforge.client.event.RenderWorldLastEvent;

import org.lwjgl.opengl.GL11;

/**
 * Draws the client world's border as a wall in the colour of its status, near the camera only.
 */
public class BorderRenderer {
    // 1.8 draws the wall within the render distance; here an edge shows when the camera is within this
    // many blocks of it, as far to each side, fading out with the distance.
    private static final double REACH = 16.0D;

    @SubscribeEvent
    public void onRenderWorldLast(RenderWorldLastEvent event) {
        WorldBorder border = BackportUtil.getWorldBorder(Minecraft.func_71410_x().field_71441_e);
        double x = RenderManager.field_78725_b;
        double z = RenderManager.field_78723_d;
        int colour = border.getStatus().getColor();
        Tessellator tessellator = Tessellator.field_78398_a;
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glDepthMask(false);
        tessellator.func_78382_b();
        // Vertices are given in world coordinates and drawn relative to the camera.
        tessellator.func_78373_b(-x, -RenderManager.field_78726_c, -z);
        wall(tessellator, colour, true, border.getMinX(), x, z, border.getMinZ(), border.getMaxZ());
        wall(tessellator, colour, true, border.getMaxX(), x, z, border.getMinZ(), border.getMaxZ());
        wall(tessellator, colour, false, border.getMinZ(), z, x, border.getMinX(), border.getMaxX());
        wall(tessellator, colour, false, border.getMaxZ(), z, x, border.getMinX(), border.getMaxX());
        tessellator.func_78381_a();
        tessellator.func_78373_b(0.0D, 0.0D, 0.0D);
        GL11.glDepthMask(true);
        GL11.glEnable(GL11.GL_CULL_FACE);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
    }

    // One edge (at x = edge when xEdge, else at z = edge), from the ground to the build limit, kept
    // between the corners min and max.
    private static void wall(Tessellator tessellator, int colour, boolean xEdge, double edge, double across, double along, double min, double max) {
        double distance = Math.abs(edge - across);
        double from = Math.max(min, along - REACH);
        double to = Math.min(max, along + REACH);
        if (distance < REACH && from < to) {
            tessellator.func_78384_a(colour, (int) (255 * (1.0D - distance / REACH)));
            vertex(tessellator, xEdge, edge, 0, from);
            vertex(tessellator, xEdge, edge, 256, from);
            vertex(tessellator, xEdge, edge, 256, to);
            vertex(tessellator, xEdge, edge, 0, to);
        }
    }

    private static void vertex(Tessellator tessellator, boolean xEdge, double edge, double y, double along) {
        if (xEdge) {
            tessellator.func_78377_a(edge, y, along);
        } else {
            tessellator.func_78377_a(along, y, edge);
        }
    }
}
