// Stand-in for the host: a server world. It makes flat terrain, runs scheduled block updates and
// entities each tick, sends block changes to the players' clients and saves its level data and its
// changed chunks. The coremod patches func_73042_a after its func_72906_B call.
package net.minecraft.world;

import java.io.*;
import java.util.*;

import net.minecraft.block.*;
import net.minecraft.entity.player.*;
import net.minecraft.init.*;
import net.minecraft.nbt.*;
import net.minecraft.network.*;
import net.minecraft.network.play.server.*;
import net.minecraft.profiler.*;
import net.minecraft.scoreboard.*;
import net.minecraft.server.*;
import net.minecraft.tileentity.*;
import net.minecraft.util.*;
import net.minecraft.world.chunk.*;
import net.minecraft.world.storage.*;

public class WorldServer extends World {
    private final MinecraftServer field_73061_a;
    public Set field_73064_N = new HashSet();
    public TreeSet field_73065_O = new TreeSet();
    public List field_94579_S = new ArrayList();

    public WorldServer(MinecraftServer server, ISaveHandler saveHandler, String name, int dimension, WorldSettings settings, Profiler profiler) {
        super(saveHandler, name, settings, WorldProvider.func_76570_a(dimension), profiler);
        field_73061_a = server;
        field_73011_w.field_76574_g = dimension;
        field_96442_D = server.scoreboard;
    }

    public MinecraftServer func_73046_m() {
        return field_73061_a;
    }

    // Bedrock at 0, the dimension's ground up to 62 and a top layer at 63, so the surface is y 64.
    protected void generateChunk(Chunk chunk) {
        Block ground = field_73011_w.groundBlock();
        Block top = ground == Blocks.field_150348_b ? Blocks.field_150349_c : ground;
        for (int x = 0; x < 16; x++) {
            for (int z = 0; z < 16; z++) {
                for (int y = 0; y < 64; y++) {
                    chunk.setBlock(x, y, z, y == 0 ? Blocks.field_150357_h : y < 63 ? ground : top, 0);
                }
            }
        }
        chunk.modified = false;
    }

    public void func_147464_a(int x, int y, int z, Block block, int delay) {
        func_147454_a(x, y, z, block, delay, 0);
    }

    public void func_147454_a(int x, int y, int z, Block block, int delay, int priority) {
        func_147446_b(x, y, z, block, delay, priority);
    }

    public void func_147446_b(int x, int y, int z, Block block, int delay, int priority) {
        NextTickListEntry entry = new NextTickListEntry(x, y, z, block);
        entry.func_77176_a(delay + func_82737_E());
        entry.func_82753_a(priority);
        if (!field_73064_N.contains(entry)) {
            field_73064_N.add(entry);
            field_73065_O.add(entry);
        }
    }

    // Runs the block updates that are due, as many as 1000 a tick.
    public boolean func_72955_a(boolean runAll) {
        for (int i = 0; i < 1000 && !field_73065_O.isEmpty(); i++) {
            NextTickListEntry entry = (NextTickListEntry) field_73065_O.first();
            if (!runAll && entry.field_77180_e > func_82737_E()) {
                break;
            }
            field_73065_O.remove(entry);
            field_73064_N.remove(entry);
            field_94579_S.add(entry);
        }
        for (Iterator it = field_94579_S.iterator(); it.hasNext(); ) {
            NextTickListEntry entry = (NextTickListEntry) it.next();
            it.remove();
            Block block = func_147439_a(entry.field_77183_a, entry.field_77181_b, entry.field_77182_c);
            if (block == entry.func_151351_a()) {
                block.func_149674_a(this, entry.field_77183_a, entry.field_77181_b, entry.field_77182_c, field_73012_v);
            }
        }
        return !field_73065_O.isEmpty();
    }

    public void func_72835_b() {
        // Other dimensions share the overworld's level data, whose clock the overworld runs.
        if (field_73011_w.field_76574_g == 0) {
            field_72986_A.func_82572_b(field_72986_A.func_82573_f() + 1L);
            if (func_82736_K().func_82766_b("doDaylightCycle")) {
                field_72986_A.func_76068_b(field_72986_A.func_76073_f() + 1L);
            }
        }
        // The host's func_72835_b does not call func_72939_s, which the server runs as its own
        // step, and it also runs weather, mob spawning and random block ticks, none of which
        // happen here.
        func_72955_a(false);
        func_72939_s();
    }

    // Sends the block, and the tile entity's description packet if it has one, to the players here.
    public void func_147471_g(int x, int y, int z) {
        // The host sends this through its player manager, only to players watching the chunk and
        // batched once a tick, while here every player in the world gets packets on each call.
        TileEntity tile = func_147438_o(x, y, z);
        Packet description = tile != null ? tile.func_145844_m() : null;
        for (Object o : field_73010_i) {
            EntityPlayerMP player = (EntityPlayerMP) o;
            player.field_71135_a.func_147359_a(new S23PacketBlockChange(x, y, z, this));
            if (description != null) {
                player.field_71135_a.func_147359_a(description);
            }
        }
    }

    public void func_73044_a(boolean all, IProgressUpdate progress) {
        // Unlike the host, all and progress are ignored here, and chunks go into one chunks.dat
        // file rather than region files.
        func_73042_a();
        NBTTagList list = new NBTTagList();
        for (Chunk chunk : chunks.values()) {
            if (chunk.modified) {
                list.func_74742_a(chunk.save());
            }
        }
        NBTTagCompound root = new NBTTagCompound();
        root.func_74782_a("Chunks", list);
        SaveHandler.write(root, chunkFile());
    }

    // The chunks saved before, then the spawn area around 0,0.
    public void loadChunks() {
        if (chunkFile().exists()) {
            NBTTagList list = SaveHandler.read(chunkFile()).func_150295_c("Chunks", 10);
            for (int i = 0; i < list.func_74745_c(); i++) {
                NBTTagCompound nbt = list.func_150305_b(i);
                func_72964_e(nbt.func_74762_e("x"), nbt.func_74762_e("z")).load(nbt);
            }
        }
        for (int x = -8; x < 8; x++) {
            for (int z = -8; z < 8; z++) {
                func_72964_e(x, z);
            }
        }
    }

    private File chunkFile() {
        File folder = field_73011_w.field_76574_g == 0 ? field_73019_z.func_75765_b() : new File(field_73019_z.func_75765_b(), "DIM" + field_73011_w.field_76574_g);
        folder.mkdirs();
        return new File(folder, "chunks.dat");
    }

    protected void func_73042_a() {
        func_72906_B();
        // The host passes the host player's data here and also saves map data, while this stub
        // passes null and saves no map data.
        field_73019_z.func_75755_a(field_72986_A, null);
    }

    public void func_73041_k() {
        field_73019_z.func_75759_a();
    }
}
