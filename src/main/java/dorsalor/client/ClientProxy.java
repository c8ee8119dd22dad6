/*
 * Client side of the proxy: it shows titles and draws the world border. handleTitle sets the
 * title, subtitle, fade times and countdown. Each client tick counts the timer down, and the
 * overlay handler draws the title and subtitle with an alpha taken from the time left. The last
 * world-render pass draws up to four translucent walls near the camera, coloured by the border's
 * status.
 */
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

public class ClientProxy extends CommonProxy {
    private IChatComponent title, subtitle;
    /**
     * These are the fade-in, stay and fade-out in ticks. A title shows for their sum, which is 100
     * ticks with these defaults.
     */
    private int[] times = {10, 70, 20};
    // Ticks left of the shown title.
    private int timer;

    @Override
    public void registerHandlers() {
        super.registerHandlers();
        Plugin.LOGGER.info("ClientProxy loaded");
        // Drawing comes on Forge's bus, client ticks on FML's.
        MinecraftForge.EVENT_BUS.register(this);
        FMLCommonHandler.instance().bus().register(this);
    }

    public void handleTitle(Type type, IChatComponent text, int[] newTimes) {
        if (type == Type.SUBTITLE) {
            subtitle = text;
            return;
        }
        if (type == Type.TITLE) {
            title = text;
        } else if (type == Type.TIMES) {
            times = newTimes;
        } else {
            // The remaining types clear the subtitle. RESET also restores the default times, and
            // any other type keeps the current ones.
            times = type == Type.RESET ? new int[] {10, 70, 20} : times;
            subtitle = null;
        }
        // A title starts anew, and new times restart one that is showing.
        timer = type == Type.TITLE || type == Type.TIMES && timer > 0 ? times[0] + times[1] + times[2] : 0;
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
        // Subtracting the partial tick lets the fade move smoothly between ticks.
        float left = timer - event.partialTicks;
        // Rising over fade-in, falling over fade-out.
        float alpha = left > times[1] + times[2] ? (times[0] + times[1] + times[2] - left) * 255 / times[0] : left < times[2] ? left * 255 / times[2] : 255;
        // The font renderer draws an alpha below 4 opaque.
        if (event.type != RenderGameOverlayEvent.ElementType.ALL || timer <= 0 || alpha <= 8) {
            return;
        }
        FontRenderer font = Minecraft.func_71410_x().field_71466_p;
        IChatComponent[] texts = {title, subtitle};
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        // The loop stops at a null title, so a subtitle without a title is not drawn.
        for (int i = 0; i < 2 && texts[i] != null; i++) {
            String s = texts[i].func_150254_d();
            // The title is drawn at scale 4 and the subtitle at scale 2. Positions are divided by
            // the scale because the matrix multiplies them back, so a 480-wide screen is 120 units
            // wide at scale 4.
            int scale = 4 - 2 * i;
            GL11.glPushMatrix();
            GL11.glScalef(scale, scale, 1);
            // The alpha goes into the top byte above white.
            font.func_78261_a(s, (event.resolution.func_78326_a() / scale - font.func_78256_a(s)) / 2, event.resolution.func_78328_b() / scale / 2 + 15 * i - 10, (int) Math.min(alpha, 255) << 24 | 0xffffff);
            GL11.glPopMatrix();
        }
        GL11.glDisable(GL11.GL_BLEND);
    }

    @SubscribeEvent
    public void onRenderWorldLast(RenderWorldLastEvent event) {
        WorldBorder border = BackportUtil.getWorldBorder(Minecraft.func_71410_x().field_71441_e);
        double x = RenderManager.field_78725_b;
        double z = RenderManager.field_78723_d;
        // Relative to the camera.
        double[] edges = {border.getMinX() - x, border.getMaxX() - x, border.getMinZ() - z, border.getMaxZ() - z};
        Tessellator t = Tessellator.field_78398_a;
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        // Texturing is off so the walls are plain colour, and culling is off so a wall shows from
        // both sides.
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_CULL_FACE);
        // All walls go into one batch of quads, which is drawn at func_78381_a.
        t.func_78382_b();
        for (int e = 0; e < 4; e++) {
            // A wall within 16 blocks shows 16 to each side, fading; an x edge runs along z.
            boolean atX = e < 2;
            // from and to clip the wall's extent along the other axis to 16 blocks on each side of
            // the camera. d is the camera's distance to the wall.
            double from = Math.max(edges[atX ? 2 : 0], -16), to = Math.min(edges[atX ? 3 : 1], 16), d = Math.abs(edges[e]);
            if (d < 16 && from < to) {
                // Opacity drops by 16 per block of distance: 255 at the wall and 15 at 15 blocks.
                t.func_78384_a(border.getStatus().getColor(), (int) (255 - 16 * d));
                for (int i = 0; i < 4; i++) {
                    double along = i < 2 ? from : to;
                    // Vertices 0 and 3 sit at height 0 and vertices 1 and 2 at height 256. Going
                    // from, from, to, to, they trace one quad over the full world height, measured
                    // relative to the camera's y.
                    t.func_78377_a(atX ? edges[e] : along, (i % 3 == 0 ? 0 : 256) - RenderManager.field_78726_c, atX ? along : edges[e]);
                }
            }
        }
        t.func_78381_a();
        GL11.glEnable(GL11.GL_CULL_FACE);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
    }
}
