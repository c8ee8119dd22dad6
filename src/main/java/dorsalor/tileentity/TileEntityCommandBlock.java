/*
 * Holds a command block's world state: its command logic, the powered, auto and condition flags,
 * and a pending sync flag. Mode comes from the block type at the position and conditional from
 * metadata bit 8, so neither is stored here. An anonymous logic object binds command execution to
 * this position and world. The NBT written for saving also travels in the description packet. That
 * packet is built only when sendToClient is set, which is then cleared, and on the client it
 * reloads the data and refreshes an open command block screen.
 */
package dorsalor.tileentity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import dorsalor.block.BlockCommandBlock;
import dorsalor.client.gui.GuiCommandBlock;
import dorsalor.init.Blocks;
import dorsalor.util.BackportUtil;

import io.netty.buffer.ByteBuf;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class TileEntityCommandBlock extends TileEntity {
    private boolean powered;
    private boolean auto;
    private boolean conditionMet;
    /**
     * This flag is consumed by getDescriptionPacket and is never saved to NBT.
     */
    private boolean sendToClient;
    private final CommandBlockBaseLogic commandBlockLogic = new CommandBlockBaseLogic() {
        public ChunkCoordinates func_82114_b() {
            return new ChunkCoordinates(TileEntityCommandBlock.this.field_145851_c, TileEntityCommandBlock.this.field_145848_d, TileEntityCommandBlock.this.field_145849_e);
        }

        public double[] getPositionVector() {
            // The sender position is the block centre, so x 10 becomes 10.5.
            return new double[] { TileEntityCommandBlock.this.field_145851_c + 0.5D, TileEntityCommandBlock.this.field_145848_d + 0.5D, TileEntityCommandBlock.this.field_145849_e + 0.5D };
        }

        public World func_130014_f_() {
            return TileEntityCommandBlock.this.func_145831_w();
        }

        // Marking the tile dirty after the command changes makes the chunk save the new command.
        public void func_145752_a(String command) {
            super.func_145752_a(command);
            TileEntityCommandBlock.this.func_70296_d();
        }

        public void func_145756_e() {
            TileEntityCommandBlock.this.func_145831_w().func_147471_g(TileEntityCommandBlock.this.field_145851_c, TileEntityCommandBlock.this.field_145848_d, TileEntityCommandBlock.this.field_145849_e);
        }

        @SideOnly(Side.CLIENT)
        public int func_145751_f() {
            return 0;
        }

        @SideOnly(Side.CLIENT)
        public void func_145757_a(ByteBuf b) {
            // The position is written as three ints, x then y then z.
            b.writeInt(TileEntityCommandBlock.this.field_145851_c);
            b.writeInt(TileEntityCommandBlock.this.field_145848_d);
            b.writeInt(TileEntityCommandBlock.this.field_145849_e);
        }

        @Override
        public MinecraftServer getServer() {
            return BackportUtil.getServer(TileEntityCommandBlock.this.func_145831_w());
        }

        @Override
        public Entity getCommandSenderEntity() {
            return null;
        }

        @Override
        public ICommandSender getCommandSender() {
            // The logic object is the sender itself and has no entity, as getCommandSenderEntity
            // returns null.
            return this;
        }
    };

    public void func_145841_b(NBTTagCompound compound) {
        super.func_145841_b(compound);
        // The logic's data goes into the same compound as the three flags, so one tag restores
        // everything.
        this.commandBlockLogic.func_145758_a(compound);
        compound.func_74757_a("powered", this.isPowered());
        compound.func_74757_a("conditionMet", this.isConditionMet());
        compound.func_74757_a("auto", this.isAuto());
    }

    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        this.commandBlockLogic.func_145759_b(compound);
        this.powered = compound.func_74767_n("powered");
        this.conditionMet = compound.func_74767_n("conditionMet");
        // auto is applied last through setAuto so that loading can schedule a tick. powered is
        // read first so the unpowered check sees the loaded value. When the world is still null,
        // only the flag is stored.
        this.setAuto(compound.func_74767_n("auto"));
    }

    @Nullable
    public S35PacketUpdateTileEntity getDescriptionPacket() {
        // The packet is one-shot: the flag is cleared before building, and later calls return null
        // until it is set again.
        if (this.isSendToClient()) {
            this.setSendToClient(false);
            NBTTagCompound tag = new NBTTagCompound();
            this.func_145841_b(tag);
            return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 2, tag);
        } else {
            return null;
        }
    }

    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt) {
        this.func_145839_a(pkt.func_148857_g());

        // On the client, an open command block screen is refreshed so it shows the values just
        // loaded.
        if (Minecraft.func_71410_x().field_71462_r instanceof GuiCommandBlock) {
            ((GuiCommandBlock) Minecraft.func_71410_x().field_71462_r).updateGui();
        }
    }

    public boolean onlyOpsCanSetNbt() {
        return true;
    }

    public CommandBlockBaseLogic getCommandBlockLogic() {
        return this.commandBlockLogic;
    }

    public void setPowered(boolean poweredIn) {
        this.powered = poweredIn;
    }

    public boolean isPowered() {
        return this.powered;
    }

    public boolean isAuto() {
        return this.auto;
    }

    /**
     * A tick is scheduled only on a false-to-true change, while unpowered, with a world present,
     * and not in SEQUENCE mode. The delay is the block's own tick rate, and the condition is
     * evaluated just before.
     */
    public void setAuto(boolean autoIn) {
        boolean wasAuto = this.auto;
        this.auto = autoIn;

        if (!wasAuto && autoIn && !this.powered && this.field_145850_b != null && this.getMode() != TileEntityCommandBlock.Mode.SEQUENCE) {
            Block block = this.func_145838_q();
            if (block instanceof BlockCommandBlock) {
                this.setConditionMet();
                this.field_145850_b.func_147464_a(this.field_145851_c, this.field_145848_d, this.field_145849_e, block, block.func_149738_a(this.field_145850_b));
            }
        }
    }

    public boolean isConditionMet() {
        return this.conditionMet;
    }

    /**
     * The result defaults to true. When conditional, it holds only if the block behind the facing
     * is a command block whose logic reports a success count above zero. For example, facing 1
     * gives an opposite offset of y - 1, so the block below is checked.
     */
    public boolean setConditionMet() {
        this.conditionMet = true;

        if (this.isConditional()) {
            ForgeDirection facing = ForgeDirection.getOrientation(this.field_145850_b.func_72805_g(this.field_145851_c, this.field_145848_d, this.field_145849_e) & 7);
            int x = this.field_145851_c + facing.getOpposite().offsetX;
            int y = this.field_145848_d + facing.getOpposite().offsetY;
            int z = this.field_145849_e + facing.getOpposite().offsetZ;
            if (this.field_145850_b.func_147439_a(x, y, z) instanceof BlockCommandBlock) {
                TileEntity neighbour = this.field_145850_b.func_147438_o(x, y, z);
                this.conditionMet = neighbour instanceof TileEntityCommandBlock && ((TileEntityCommandBlock) neighbour).getCommandBlockLogic().func_145760_g() > 0;
            } else {
                this.conditionMet = false;
            }
        }

        return this.conditionMet;
    }

    public boolean isSendToClient() {
        return this.sendToClient;
    }

    public void setSendToClient(boolean sendToClientIn) {
        this.sendToClient = sendToClientIn;
    }

    public TileEntityCommandBlock.Mode getMode() {
        Block block = this.func_145838_q();
        // Matches by identity against the registered instances. Any other block, including a
        // missing one, falls back to REDSTONE.
        return block == Blocks.command_block ? TileEntityCommandBlock.Mode.REDSTONE : (block == Blocks.repeating_command_block ? TileEntityCommandBlock.Mode.AUTO : (block == Blocks.chain_command_block ? TileEntityCommandBlock.Mode.SEQUENCE : TileEntityCommandBlock.Mode.REDSTONE));
    }

    public boolean isConditional() {
        Block block = this.field_145850_b.func_147439_a(this.field_145851_c, this.field_145848_d, this.field_145849_e);

        if (block instanceof BlockCommandBlock) {
            int meta = this.field_145850_b.func_72805_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
            // For example, meta 13 has bit 8 set and counts as conditional, while meta 5 does not.
            return (meta & 8) == 8;
        } else {
            return false;
        }
    }

    /**
     * Clears the cached block type before validating the tile entity
     */
    public void func_145829_t() {
        // Without this, getMode and isConditional-driven logic would keep seeing the variant
        // cached before the block was swapped.
        this.field_145854_h = null;
        super.func_145829_t();
    }

    @Nullable
    public Packet func_145844_m() {
        // The game's sync hook is routed through the sendToClient gate, so a null return means
        // nothing is sent.
        return this.getDescriptionPacket();
    }

    /**
     * getMode maps the chain block to SEQUENCE, the repeating block to AUTO, and the plain or any
     * other block to REDSTONE.
     */
    public static enum Mode {
        SEQUENCE,
        AUTO,
        REDSTONE;
    }
}
