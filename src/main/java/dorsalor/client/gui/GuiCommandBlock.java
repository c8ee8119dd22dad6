/*
 * Editor screen for a command block tile. Init lays out Done, Cancel, four toggle buttons and the
 * command field, then copies the tile's values into the screen with updateGui. The buttons edit
 * only those copies, and each frame relabels the buttons from them. Done writes the logic's own
 * data and then the edited values into a buffer sent as a PacketCommandBlock, and then closes the
 * screen as Cancel does.
 */
package dorsalor.client.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import dorsalor.Main;
import dorsalor.networking.server.PacketCommandBlock;
import dorsalor.tileentity.TileEntityCommandBlock;
import dorsalor.tileentity.TileEntityCommandBlock.Mode;

import io.netty.buffer.Unpooled;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.resources.I18n;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.IChatComponent;

// Command block editor: the buttons change only this screen, Done sends it all.
@SideOnly(Side.CLIENT)
public class GuiCommandBlock extends GuiScreen {
    private final TileEntityCommandBlock tile;
    private GuiTextField commandField;
    private Mode mode;
    // Track output, (mode), conditional, auto: what buttons 2 to 5 switch.
    private final boolean[] on = new boolean[4];
    private int left;

    public GuiCommandBlock(TileEntityCommandBlock tile) {
        this.tile = tile;
    }

    public void func_73866_w_() {
        // left centres a layout that is 300 pixels wide.
        left = field_146294_l / 2 - 150;
        field_146292_n.add(new GuiButton(0, left, field_146295_m / 4 + 132, 146, 20, I18n.func_135052_a("gui.done")));
        field_146292_n.add(new GuiButton(1, left + 154, field_146295_m / 4 + 132, 146, 20, I18n.func_135052_a("gui.cancel")));
        for (int i = 2; i < 6; i++) {
            // Buttons 2 to 5 sit in one row, 76 pixels apart, starting at left.
            field_146292_n.add(new GuiButton(i, left + 76 * (i - 2), 165, 72, 20, ""));
        }
        commandField = new GuiTextField(field_146289_q, left, 50, 300, 20);
        commandField.func_146203_f(32500);
        // The field takes focus so typed keys reach it at once.
        commandField.func_146195_b(true);
        updateGui();
    }

    // Takes the values from the tile again, as when its data arrives after the screen opened.
    public void updateGui() {
        commandField.func_146180_a(tile.getCommandBlockLogic().func_145753_i());
        on[0] = tile.getCommandBlockLogic().shouldTrackOutput();
        mode = tile.getMode();
        on[2] = tile.isConditional();
        on[3] = tile.isAuto();
    }

    protected void func_146284_a(GuiButton button) {
        int id = button.field_146127_k;
        if (id == 0) {
            // In the order PacketCommandBlock reads them.
            PacketBuffer buf = new PacketBuffer(Unpooled.buffer());
            try {
                // The logic writes its own data first, ahead of the edited values.
                tile.getCommandBlockLogic().func_145757_a(buf);
                buf.func_150785_a(commandField.func_146179_b());
                buf.writeBoolean(on[0]);
                buf.func_150785_a(mode.name());
                buf.writeBoolean(on[2]);
                buf.writeBoolean(on[3]);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            Main.NETWORK.sendToServer(new PacketCommandBlock(buf));
        }
        // Done falls through to here after sending, so ids 0 and 1 both close the screen.
        if (id < 2) {
            field_146297_k.func_147108_a(null);
        } else if (id == 3) {
            // Impulse, Chain, Repeat in turn.
            mode = Mode.values()[(mode.ordinal() + 1) % 3];
        } else {
            // Ids 2, 4 and 5 flip on[0], on[2] and on[3].
            on[id - 2] = !on[id - 2];
        }
    }

    protected void func_73869_a(char c, int key) {
        commandField.func_146201_a(c, key);
        // The field gets the key first, and super then handles keys such as Escape.
        super.func_73869_a(c, key);
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // These label buttons 3 to 5 in order, through the dorsalor.advMode.mode. keys.
        String[] labels = {mode.name().toLowerCase(), on[2] ? "conditional" : "unconditional", on[3] ? "autoexec" : "redstoneTriggered"};
        ((GuiButton) field_146292_n.get(2)).field_146126_j = on[0] ? "O" : "X";
        for (int i = 0; i < 3; i++) {
            ((GuiButton) field_146292_n.get(i + 3)).field_146126_j = I18n.func_135052_a("dorsalor.advMode.mode." + labels[i]);
        }
        IChatComponent output = tile.getCommandBlockLogic().func_145749_h();
        func_146276_q_();
        func_73732_a(field_146289_q, I18n.func_135052_a("advMode.setCommand"), field_146294_l / 2, 20, 0xFFFFFF);
        func_73731_b(field_146289_q, I18n.func_135052_a("advMode.command"), left, 37, 0xA0A0A0);
        commandField.func_146194_f();
        func_73731_b(field_146289_q, I18n.func_135052_a("advMode.previousOutput"), left, 124, 0xA0A0A0);
        // The previous output shows only while track output is on in this screen.
        func_73731_b(field_146289_q, on[0] && output != null ? output.func_150260_c() : "-", left, 135, 0xE0E0E0);
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }
}
