package dorsalor.client;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.IChatComponent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;

import org.lwjgl.opengl.GL11;

/**
 * The 1.8 title: shown for fadeIn + stay + fadeOut client ticks from the moment a title arrives.
 */
public class TitleOverlay {
    public static final TitleOverlay INSTANCE = new TitleOverlay();
    private IChatComponent title;
    private IChatComponent subtitle;
    private int fadeIn;
    private int stay;
    private int fadeOut;
    /** Ticks left of the shown title; 0 when none is shown. */
    private int timer;

    private TitleOverlay() {
        reset();
    }

    public void setTitle(IChatComponent title) {
        this.title = title;
        timer = fadeIn + stay + fadeOut;
    }

    public void setSubtitle(IChatComponent subtitle) {
        this.subtitle = subtitle;
    }

    // New times also restart a title that is showing.
    public void setTimes(int fadeIn, int stay, int fadeOut) {
        this.fadeIn = fadeIn;
        this.stay = stay;
        this.fadeOut = fadeOut;
        if (timer > 0) {
            timer = fadeIn + stay + fadeOut;
        }
    }

    public void clear() {
        title = null;
        subtitle = null;
        timer = 0;
    }

    public void reset() {
        clear();
        setTimes(10, 70, 20);
    }

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase == TickEvent.Phase.END && timer > 0 && --timer == 0) {
            clear();
        }
    }

    @SubscribeEvent
    public void onRenderOverlay(RenderGameOverlayEvent.Post event) {
        if (event.type != RenderGameOverlayEvent.ElementType.ALL || timer <= 0) {
            return;
        }
        int alpha = getAlpha(timer - event.partialTicks);
        // The font renderer draws an alpha below 4 opaque, so a faint title is left out.
        if (alpha <= 8) {
            return;
        }
        FontRenderer font = Minecraft.func_71410_x().field_71466_p;
        int colour = alpha << 24 | 0xffffff;
        GL11.glPushMatrix();
        GL11.glTranslatef(event.resolution.func_78326_a() / 2, event.resolution.func_78328_b() / 2, 0.0F);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        draw(font, title, 4.0F, -10, colour);
        if (subtitle != null) {
            draw(font, subtitle, 2.0F, 5, colour);
        }
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
    }

    /** 0-255 for a title with this many ticks left: rising over fadeIn, falling over fadeOut. */
    int getAlpha(float left) {
        float alpha = 255.0F;
        if (left > fadeOut + stay) {
            alpha = (fadeIn + stay + fadeOut - left) * 255.0F / fadeIn;
        } else if (left < fadeOut) {
            alpha = left * 255.0F / fadeOut;
        }
        return Math.max(0, Math.min(255, (int) alpha));
    }

    // Centred on the middle of the screen at the given scale.
    private static void draw(FontRenderer font, IChatComponent text, float scale, int y, int colour) {
        String s = text.func_150254_d();
        GL11.glPushMatrix();
        GL11.glScalef(scale, scale, scale);
        font.func_78261_a(s, -font.func_78256_a(s) / 2, y, colour);
        GL11.glPopMatrix();
    }
}
