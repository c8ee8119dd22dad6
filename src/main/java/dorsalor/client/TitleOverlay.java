package dorsalor.client;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import dorsalor.networking.client.PacketTitle.Type;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.IChatComponent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;

import org.lwjgl.opengl.GL11;

/**
 * The 1.8 title on the HUD: shown for fadeIn + stay + fadeOut client ticks from the moment it arrives.
 */
public class TitleOverlay {
    public static final TitleOverlay INSTANCE = new TitleOverlay();
    private IChatComponent title;
    private IChatComponent subtitle;
    private int[] times = {10, 70, 20};
    // Ticks left of the shown title.
    private int timer;

    public void handle(Type type, IChatComponent text, int[] times) {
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
        // Rising over fadeIn, falling over fadeOut.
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
}
