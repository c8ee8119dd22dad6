package dorsalor.client.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import dorsalor.Main;
import dorsalor.asm.Plugin;
import dorsalor.networking.server.PacketCommandBlock;
import dorsalor.tileentity.TileEntityCommandBlock;

import io.netty.buffer.Unpooled;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.resources.I18n;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.IChatComponent;

/**
 * Command block editor. Button presses change only this screen; Done sends everything at once.
 */
@SideOnly(Side.CLIENT)
public class GuiCommandBlock extends GuiScreen {
    private final TileEntityCommandBlock tile;
    private GuiTextField commandField;
    private GuiTextField outputField;
    private GuiButton outputButton;
    private GuiButton modeButton;
    private GuiButton conditionalButton;
    private GuiButton autoButton;
    private boolean trackOutput;
    private TileEntityCommandBlock.Mode mode;
    private boolean conditional;
    private boolean auto;

    public GuiCommandBlock(TileEntityCommandBlock tile) {
        this.tile = tile;
    }

    public void func_73866_w_() {
        int left = this.field_146294_l / 2 - 150;
        // Ids 0 and 1 are also the list indices that keyTyped uses.
        this.field_146292_n.add(new GuiButton(0, left, this.field_146295_m / 4 + 132, 146, 20, I18n.func_135052_a("gui.done")));
        this.field_146292_n.add(new GuiButton(1, left + 154, this.field_146295_m / 4 + 132, 146, 20, I18n.func_135052_a("gui.cancel")));
        this.field_146292_n.add(this.outputButton = new GuiButton(2, left + 280, 135, 20, 20, ""));
        this.field_146292_n.add(this.modeButton = new GuiButton(3, left, 165, 96, 20, ""));
        this.field_146292_n.add(this.conditionalButton = new GuiButton(4, left + 102, 165, 96, 20, ""));
        this.field_146292_n.add(this.autoButton = new GuiButton(5, left + 204, 165, 96, 20, ""));
        this.commandField = new GuiTextField(this.field_146289_q, left, 50, 300, 20);
        this.commandField.func_146203_f(32500);
        this.commandField.func_146195_b(true);
        // Read-only: it never gets focus or keys.
        this.outputField = new GuiTextField(this.field_146289_q, left, 135, 276, 20);
        this.outputField.func_146203_f(32500);
        this.updateGui();
    }

    /**
     * Takes every value from the tile again, e.g. when its data arrives after the screen opened.
     */
    public void updateGui() {
        this.commandField.func_146180_a(this.tile.getCommandBlockLogic().func_145753_i());
        this.trackOutput = this.tile.getCommandBlockLogic().shouldTrackOutput();
        this.mode = this.tile.getMode();
        this.conditional = this.tile.isConditional();
        this.auto = this.tile.isAuto();
        this.updateLabels();
    }

    private void updateLabels() {
        IChatComponent output = this.tile.getCommandBlockLogic().func_145749_h();
        this.outputField.func_146180_a(this.trackOutput && output != null ? output.func_150260_c() : "-");
        this.outputButton.field_146126_j = this.trackOutput ? "O" : "X";
        this.modeButton.field_146126_j = I18n.func_135052_a("dorsalor.advMode.mode." + this.mode.name().toLowerCase());
        this.conditionalButton.field_146126_j = I18n.func_135052_a(this.conditional ? "dorsalor.advMode.mode.conditional" : "dorsalor.advMode.mode.unconditional");
        this.autoButton.field_146126_j = I18n.func_135052_a(this.auto ? "dorsalor.advMode.mode.autoexec" : "dorsalor.advMode.mode.redstoneTriggered");
    }

    protected void func_146284_a(GuiButton button) {
        switch (button.field_146127_k) {
        case 0:
            this.send();
            // Done closes the screen as Cancel does.
        case 1:
            this.field_146297_k.func_147108_a(null);
            return;
        case 2:
            this.trackOutput = !this.trackOutput;
            break;
        case 3:
            // Enum order SEQUENCE, AUTO, REDSTONE gives Impulse -> Chain -> Repeat -> Impulse.
            this.mode = TileEntityCommandBlock.Mode.values()[(this.mode.ordinal() + 1) % 3];
            break;
        case 4:
            this.conditional = !this.conditional;
            break;
        default:
            this.auto = !this.auto;
        }
        this.updateLabels();
    }

    /**
     * Writes the fields in the order PacketCommandBlock.handleServerSide reads them.
     */
    private void send() {
        PacketBuffer buf = new PacketBuffer(Unpooled.buffer());
        try {
            this.tile.getCommandBlockLogic().func_145757_a(buf);
            buf.func_150785_a(this.commandField.func_146179_b());
            buf.writeBoolean(this.trackOutput);
            buf.func_150785_a(this.mode.name());
            buf.writeBoolean(this.conditional);
            buf.writeBoolean(this.auto);
            Main.NETWORK.sendToServer(new PacketCommandBlock(buf));
        } catch (Exception e) {
            Plugin.LOGGER.error("Couldn't send command block info", e);
        }
    }

    protected void func_73869_a(char c, int key) {
        // Enter (main or keypad) is Done, Escape is Cancel.
        if (key == 28 || key == 156 || key == 1) {
            this.func_146284_a((GuiButton) this.field_146292_n.get(key == 1 ? 1 : 0));
        } else {
            this.commandField.func_146201_a(c, key);
        }
    }

    public void func_73876_c() {
        this.commandField.func_146178_a();
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        int left = this.field_146294_l / 2 - 150;
        this.func_146276_q_();
        this.func_73732_a(this.field_146289_q, I18n.func_135052_a("advMode.setCommand"), this.field_146294_l / 2, 20, 0xFFFFFF);
        this.func_73731_b(this.field_146289_q, I18n.func_135052_a("advMode.command"), left, 37, 0xA0A0A0);
        this.commandField.func_146194_f();
        this.func_73731_b(this.field_146289_q, I18n.func_135052_a("advMode.previousOutput"), left, 124, 0xA0A0A0);
        this.outputField.func_146194_f();
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }
}
