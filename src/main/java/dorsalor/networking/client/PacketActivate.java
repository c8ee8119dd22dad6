package dorsalor.networking.client;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import dorsalor.client.gui.GuiCommandBlock;
import dorsalor.tileentity.TileEntityCommandBlock;

import net.minecraft.client.Minecraft;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;

/**
 * Tells the client to open the command block editor for the block at x, y, z.
 */
public class PacketActivate extends ClientPacket {
    public int x;
    public int y;
    public int z;

    public PacketActivate() {}

    public PacketActivate(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public void fromBytes(PacketBuffer buf) {
        this.x = buf.readInt();
        this.y = buf.readInt();
        this.z = buf.readInt();
    }

    @Override
    public void toBytes(PacketBuffer buf) {
        buf.writeInt(this.x);
        buf.writeInt(this.y);
        buf.writeInt(this.z);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void handleClientSide() {
        Minecraft mc = Minecraft.func_71410_x();
        TileEntity te = mc.field_71441_e.func_147438_o(this.x, this.y, this.z);
        if (te instanceof TileEntityCommandBlock) {
            mc.func_147108_a(new GuiCommandBlock((TileEntityCommandBlock) te));
        }
    }

    public static class Handler extends ClientPacket.Handler<PacketActivate> {}
}
