/*
 * Carries a client's edit of a command block to the server, which applies it. The packet holds a
 * raw buffer and decodes nothing until handleServerSide runs. That method first sends
 * advMode.notEnabled or advMode.notAllowed when the server or player checks fail. Otherwise it
 * reads position, command, output tracking, mode name, conditional and auto in that order. When a
 * command block tile is found, it swaps the block to the variant for the mode, reattaches the tile
 * and applies the settings. Any exception from reading or applying is logged and swallowed, so a
 * malformed packet changes nothing after the failing step.
 */
package dorsalor.networking.server;

import dorsalor.asm.Plugin;
import dorsalor.init.Blocks;
import dorsalor.tileentity.CommandBlockBaseLogic;
import dorsalor.tileentity.TileEntityCommandBlock;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.StringUtils;

public class PacketCommandBlock extends ServerPacket {
    public PacketBuffer buf;

    public PacketCommandBlock() {}

    public PacketCommandBlock(PacketBuffer buf) {
        this.buf = buf;
    }

    @Override
    public void handleServerSide(EntityPlayerMP player) {
        if (!player.field_71133_b.func_82356_Z()) {
            player.func_145747_a(new ChatComponentTranslation("advMode.notEnabled"));
        } else if (!player.field_71075_bZ.field_75098_d || !player.func_70003_b(2, "")) {
            player.func_145747_a(new ChatComponentTranslation("advMode.notAllowed"));
        } else {
            try {
                CommandBlockBaseLogic commandBlockLogic = null;
                TileEntityCommandBlock commandBlockTile = null;
                int x = buf.readInt();
                int y = buf.readInt();
                int z = buf.readInt();
                TileEntity tileEntity = player.field_70170_p.func_147438_o(x, y, z);

                if (tileEntity instanceof TileEntityCommandBlock) {
                    commandBlockTile = (TileEntityCommandBlock) tileEntity;
                    commandBlockLogic = commandBlockTile.getCommandBlockLogic();
                }

                // The command's length limit is the whole remaining buffer, so it is bounded only
                // by the packet size. It must be read before the fields that follow it.
                String command = buf.func_150789_c(buf.readableBytes());
                boolean trackOutput = buf.readBoolean();
                // The mode name is limited to 16 characters. An unknown name makes valueOf throw,
                // and the catch below logs it.
                TileEntityCommandBlock.Mode mode = TileEntityCommandBlock.Mode.valueOf(buf.func_150789_c(16));
                boolean conditional = buf.readBoolean();
                boolean auto = buf.readBoolean();

                // When the position holds no command block tile, every field is still read but
                // nothing changes and no confirmation is sent.
                if (commandBlockLogic != null) {
                    // The low three facing bits are kept and bit 8 is set from the conditional
                    // flag. For example, meta 13 (binary 1101) & 7 gives 5, which stays 5 when not
                    // conditional and becomes 13 when conditional.
                    int meta = player.field_70170_p.func_72805_g(x, y, z) & 7 | (conditional ? 8 : 0);
                    Block block;

                    if (mode == TileEntityCommandBlock.Mode.AUTO) {
                        block = Blocks.repeating_command_block;
                    } else if (mode == TileEntityCommandBlock.Mode.SEQUENCE) {
                        block = Blocks.chain_command_block;
                    } else {
                        block = Blocks.command_block;
                    }

                    // Swapping the block can replace the tile entity at this position. The same
                    // instance is therefore revalidated and put back, so it keeps its logic, and
                    // validation drops the cached block type so getMode sees the new variant.
                    player.field_70170_p.func_147465_d(x, y, z, block, meta, 2);
                    tileEntity.func_145829_t();
                    player.field_70170_p.func_147455_a(x, y, z, tileEntity);
                    commandBlockLogic.func_145752_a(command);
                    commandBlockLogic.setTrackOutput(trackOutput);

                    if (!trackOutput) {
                        commandBlockLogic.func_145750_b(null);
                    }

                    commandBlockTile.setAuto(auto);
                    // This asks the world to mark the block for an update, which is how the
                    // changed state reaches clients.
                    commandBlockLogic.func_145756_e();

                    // Only confirm when the command is not empty
                    if (!StringUtils.func_151246_b(command)) {
                        player.func_145747_a(new ChatComponentTranslation("advMode.setCommand.success", command));
                    }
                }
            } catch (Exception e) {
                Plugin.LOGGER.error("Couldn't set command block", e);
            }
        }
    }

    @Override
    public void fromBytes(PacketBuffer buf) {
        // Decoding is deferred: the handler reads this buffer later, in the order the sender wrote
        // it.
        this.buf = buf;
    }

    @Override
    public void toBytes(PacketBuffer buf) {
        // This copies the stored buffer's readable bytes unchanged. The field order is fixed by
        // whoever built that buffer and must match the reads in handleServerSide.
        buf.writeBytes(this.buf);
    }

    /**
     * This binds the generic server handler to this packet type and adds nothing of its own.
     */
    public static class Handler extends ServerPacket.Handler<PacketCommandBlock> {}
}
