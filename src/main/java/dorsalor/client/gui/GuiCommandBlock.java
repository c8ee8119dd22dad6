package dorsalor.client.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import dorsalor.Main;
import dorsalor.networking.server.PacketCommandBlock;
import dorsalor.tileentity.CommandBlockBaseLogic;
import dorsalor.tileentity.TileEntityCommandBlock;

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
    private boolean trackOutput, conditional, auto;
    private TileEntityCommandBlock.Mode mode;

    public GuiCommandBlock(TileEntityCommandBlock tile) {
        this.tile = tile;
    }

    public void func_73866_w_() {
        int left = field_146294_l / 2 - 150;
        field_146292_n.add(new GuiButton(0, left, field_146295_m / 4 + 132, 146, 20, I18n.func_135052_a("gui.done")));
        field_146292_n.add(new GuiButton(1, left + 154, field_146295_m / 4 + 132, 146, 20, I18n.func_135052_a("gui.cancel")));
        // Track output, mode, conditional, auto.
        for (int i = 2; i < 6; i++) {
            field_146292_n.add(new GuiButton(i, left + 76 * (i - 2), 165, 72, 20, ""));
        }
        commandField = new GuiTextField(field_146289_q, left, 50, 300, 20);
        commandField.func_146203_f(32500);
        commandField.func_146195_b(true);
        updateGui();
    }

    // Takes the values from the tile again, as when its data arrives after the screen opened.
    public void updateGui() {
        CommandBlockBaseLogic logic = tile.getCommandBlockLogic();
        commandField.func_146180_a(logic.func_145753_i());
        trackOutput = logic.shouldTrackOutput();
        mode = tile.getMode();
        conditional = tile.isConditional();
        auto = tile.isAuto();
        labels();
    }

    private void labels() {
        String[] labels = {trackOutput ? "O" : "X", mode.name().toLowerCase(), conditional ? "conditional" : "unconditional", auto ? "autoexec" : "redstoneTriggered"};
        for (int i = 0; i < 4; i++) {
            ((GuiButton) field_146292_n.get(i + 2)).field_146126_j = i == 0 ? labels[0] : I18n.func_135052_a("dorsalor.advMode.mode." + labels[i]);
        }
    }

    protected void func_146284_a(GuiButton button) {
        int id = button.field_146127_k;
        if (id == 0) {
            // In the order PacketCommandBlock reads them.
            PacketBuffer buf = new PacketBuffer(Unpooled.buffer());
            try {
                tile.getCommandBlockLogic().func_145757_a(buf);
                buf.func_150785_a(commandField.func_146179_b());
                buf.writeBoolean(trackOutput);
                buf.func_150785_a(mode.name());
                buf.writeBoolean(conditional);
                buf.writeBoolean(auto);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            Main.NETWORK.sendToServer(new PacketCommandBlock(buf));
        }
        if (id < 2) {
            field_146297_k.func_147108_a(null);
            return;
        }
        if (id == 2) {
            trackOutput = !trackOutput;
        } else if (id == 3) {
            // Impulse, Chain, Repeat in turn.
            mode = TileEntityCommandBlock.Mode.values()[(mode.ordinal() + 1) % 3];
        } else if (id == 4) {
            conditional = !conditional;
        } else {
            auto = !auto;
        }
        labels();
    }

    protected void func_73869_a(char c, int key) {
        commandField.func_146201_a(c, key);
        // Enter is Done; Escape closes, as on any screen.
        if (key == 28 || key == 156) {
            func_146284_a((GuiButton) field_146292_n.get(0));
        } else {
            super.func_73869_a(c, key);
        }
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        int left = field_146294_l / 2 - 150;
        IChatComponent output = tile.getCommandBlockLogic().func_145749_h();
        func_146276_q_();
        func_73732_a(field_146289_q, I18n.func_135052_a("advMode.setCommand"), field_146294_l / 2, 20, 0xFFFFFF);
        func_73731_b(field_146289_q, I18n.func_135052_a("advMode.command"), left, 37, 0xA0A0A0);
        commandField.func_146194_f();
        func_73731_b(field_146289_q, I18n.func_135052_a("advMode.previousOutput"), left, 124, 0xA0A0A0);
        func_73731_b(field_146289_q, trackOutput && output != null ? output.func_150260_c() : "-", left, 135, 0xE0E0E0);
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }
}
