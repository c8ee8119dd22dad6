/*
 * Carries a command block's x, y and z from the server to the client, written and read as three
 * ints in that order. On arrival the client looks up the tile entity at those coordinates in its
 * own world and opens a GuiCommandBlock for it.
 */
package dorsalor.networking.client;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import dorsalor.client.gui.GuiCommandBlock;
import dorsalor.tileentity.TileEntityCommandBlock;

import net.minecraft.client.Minecraft;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;

// Opens the command block editor for the block at x, y, z.
public class PacketActivate extends ClientPacket {
    private int x, y, z;

    /**
     * The no-argument constructor lets the receiving side create an empty message, which fromBytes
     * then fills.
     */
    public PacketActivate() {}

    public PacketActivate(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public void fromBytes(PacketBuffer buf) {
        x = buf.readInt();
        y = buf.readInt();
        z = buf.readInt();
    }

    @Override
    public void toBytes(PacketBuffer buf) {
        buf.writeInt(x);
        buf.writeInt(y);
        buf.writeInt(z);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void handleClientSide() {
        Minecraft mc = Minecraft.func_71410_x();
        TileEntity tile = mc.field_71441_e.func_147438_o(x, y, z);
        // If the tile there is missing or is not a command block, the packet does nothing.
        if (tile instanceof TileEntityCommandBlock) {
            mc.func_147108_a(new GuiCommandBlock((TileEntityCommandBlock) tile));
        }
    }

    public static class Handler extends ClientPacket.Handler<PacketActivate> {}
}
