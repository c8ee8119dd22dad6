// Stand-in for the host: a world of blocks and tile entities in chunks, and entities. The coremod
// patches this class: its constructors stay straight-line, as the patch's frame computation needs.
package net.minecraft.world;

import java.util.*;

import net.minecraft.block.*;
import net.minecraft.entity.*;
import net.minecraft.entity.player.*;
import net.minecraft.init.*;
import net.minecraft.profiler.*;
import net.minecraft.scoreboard.*;
import net.minecraft.tileentity.*;
import net.minecraft.world.chunk.*;
import net.minecraft.world.storage.*;

public abstract class World implements IBlockAccess {
    public static double MAX_ENTITY_RADIUS = 2.0D;
    // Offsets to the six neighbours, in side order: down, up, north, south, west, east.
    private static final int[][] SIDES = {{0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}, {-1, 0, 0}, {1, 0, 0}};
    public boolean field_72995_K;
    public Random field_73012_v = new Random();
    public List<Entity> field_72996_f = new ArrayList<Entity>();
    public List<Entity> field_73010_i = new ArrayList<Entity>();
    public final WorldProvider field_73011_w;
    public WorldInfo field_72986_A;
    protected ISaveHandler field_73019_z;
    protected Scoreboard field_96442_D = new Scoreboard();
    protected final Map<Long, Chunk> chunks = new HashMap<Long, Chunk>();

    // Client worlds make their own level data.
    public World(ISaveHandler saveHandler, String name, WorldProvider provider, WorldSettings settings, Profiler profiler) {
        field_73019_z = saveHandler;
        field_72986_A = new WorldInfo(settings, name);
        field_73011_w = provider;
        provider.func_76558_a(this);
    }

    // Server worlds read their level data from the save.
    public World(ISaveHandler saveHandler, String name, WorldSettings settings, WorldProvider provider, Profiler profiler) {
        field_73019_z = saveHandler;
        WorldInfo saved = saveHandler.func_75757_d();
        field_72986_A = saved != null ? saved : new WorldInfo(settings, name);
        field_73011_w = provider;
        provider.func_76558_a(this);
    }

    // Client worlds leave new chunks empty.
    protected void generateChunk(Chunk chunk) {
    }

    private static long chunkKey(int chunkX, int chunkZ) {
        return (long) chunkX << 32 | (chunkZ & 0xffffffffL);
    }

    public Chunk func_72964_e(int chunkX, int chunkZ) {
        long key = chunkKey(chunkX, chunkZ);
        Chunk chunk = chunks.get(key);
        if (chunk == null) {
            chunk = new Chunk(this, chunkX, chunkZ);
            generateChunk(chunk);
            chunks.put(key, chunk);
        }
        return chunk;
    }

    public Chunk func_72938_d(int x, int z) {
        return func_72964_e(x >> 4, z >> 4);
    }

    public boolean func_72916_c(int chunkX, int chunkZ) {
        return chunks.containsKey(chunkKey(chunkX, chunkZ));
    }

    public boolean func_72899_e(int x, int y, int z) {
        return y >= 0 && y < 256 && func_72916_c(x >> 4, z >> 4);
    }

    public boolean func_72904_c(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
        if (maxY < 0 || minY >= 256) {
            return false;
        }
        for (int cx = minX >> 4; cx <= maxX >> 4; cx++) {
            for (int cz = minZ >> 4; cz <= maxZ >> 4; cz++) {
                if (!func_72916_c(cx, cz)) {
                    return false;
                }
            }
        }
        return true;
    }

    public Block func_147439_a(int x, int y, int z) {
        return y < 0 || y >= 256 ? Blocks.field_150350_a : func_72938_d(x, z).func_150810_a(x & 15, y, z & 15);
    }

    public int func_72805_g(int x, int y, int z) {
        return y < 0 || y >= 256 ? 0 : func_72938_d(x, z).func_76628_c(x & 15, y, z & 15);
    }

    public boolean func_147437_c(int x, int y, int z) {
        return func_147439_a(x, y, z) == Blocks.field_150350_a;
    }

    // Flags: 1 notifies the neighbours, 2 sends the change to clients.
    public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) {
        // Only y is bounded here, whereas the host also returns false when x or z is outside plus
        // or minus 30,000,000.
        if (y < 0 || y >= 256) {
            return false;
        }
        Block old = func_147439_a(x, y, z);
        if (old == block && func_72805_g(x, y, z) == meta) {
            return false;
        }
        if (old != block) {
            func_147475_p(x, y, z);
        }
        func_72938_d(x, z).setBlock(x & 15, y, z & 15, block, meta);
        if (old != block && block.hasTileEntity(meta)) {
            func_147455_a(x, y, z, block.createTileEntity(this, meta));
        }
        if ((flags & 2) != 0) {
            func_147471_g(x, y, z);
        }
        if ((flags & 1) != 0) {
            func_147459_d(x, y, z, block);
        }
        return true;
    }

    public boolean func_72921_c(int x, int y, int z, int meta, int flags) {
        return func_147465_d(x, y, z, func_147439_a(x, y, z), meta, flags);
    }

    public boolean func_147468_f(int x, int y, int z) {
        return func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3);
    }

    public boolean func_147480_a(int x, int y, int z, boolean drop) {
        Block block = func_147439_a(x, y, z);
        if (block == Blocks.field_150350_a) {
            return false;
        }
        // The host also plays the block's break sound and particles at this point, which this stub
        // skips.
        if (drop) {
            block.func_149697_b(this, x, y, z, func_72805_g(x, y, z), 0);
        }
        return func_147468_f(x, y, z);
    }

    public TileEntity func_147438_o(int x, int y, int z) {
        return y < 0 || y >= 256 ? null : func_72938_d(x, z).getTileEntity(x & 15, y, z & 15);
    }

    public void func_147455_a(int x, int y, int z, TileEntity tile) {
        if (tile == null || y < 0 || y >= 256) {
            return;
        }
        func_147475_p(x, y, z);
        tile.func_145834_a(this);
        tile.field_145851_c = x;
        tile.field_145848_d = y;
        tile.field_145849_e = z;
        tile.func_145829_t();
        func_72938_d(x, z).setTileEntity(x & 15, y, z & 15, tile);
    }

    public void func_147475_p(int x, int y, int z) {
        TileEntity tile = func_147438_o(x, y, z);
        if (tile != null) {
            tile.func_145843_s();
            func_72938_d(x, z).setTileEntity(x & 15, y, z & 15, null);
        }
    }

    public void func_147464_a(int x, int y, int z, Block block, int delay) {
    }

    public void func_147454_a(int x, int y, int z, Block block, int delay, int priority) {
    }

    public void func_147446_b(int x, int y, int z, Block block, int delay, int priority) {
    }

    public void func_147471_g(int x, int y, int z) {
    }

    public void func_147459_d(int x, int y, int z, Block block) {
        // The host notifies west, east, down, up, north, then south, and does nothing on client
        // worlds, while here the order is that of SIDES and field_72995_K is not checked.
        for (int[] offset : SIDES) {
            func_147439_a(x + offset[0], y + offset[1], z + offset[2]).func_149695_a(this, x + offset[0], y + offset[1], z + offset[2], block);
        }
    }

    // The stand-in has no comparators, so no neighbour needs telling.
    public void func_147453_f(int x, int y, int z, Block block) {
    }

    // Powered when a neighbour gives weak power towards this block.
    public boolean func_72864_z(int x, int y, int z) {
        // The host also counts a solid neighbour that is itself strongly powered, while here only
        // a neighbour's own weak power counts.
        for (int side = 0; side < SIDES.length; side++) {
            int[] offset = SIDES[side];
            if (func_147439_a(x + offset[0], y + offset[1], z + offset[2]).func_149709_b(this, x + offset[0], y + offset[1], z + offset[2], side) > 0) {
                return true;
            }
        }
        return false;
    }

    public int func_72976_f(int x, int z) {
        // The host reads the chunk's height map, which counts only blocks that stop light, while
        // here any non-air block counts, so a glass roof raises the result.
        for (int y = 255; y >= 0; y--) {
            if (func_147439_a(x, y, z) != Blocks.field_150350_a) {
                return y + 1;
            }
        }
        return 0;
    }

    public boolean func_72838_d(Entity entity) {
        // Unlike the host, this never returns false, because there is no loaded-chunk check and no
        // spawn event.
        entity.field_70170_p = this;
        field_72996_f.add(entity);
        if (entity instanceof EntityPlayer) {
            field_73010_i.add(entity);
        }
        addToChunk(entity);
        return true;
    }

    private void addToChunk(Entity entity) {
        func_72938_d((int) Math.floor(entity.field_70165_t), (int) Math.floor(entity.field_70161_v)).addEntity(entity);
    }

    public Entity func_73045_a(int id) {
        for (Entity entity : field_72996_f) {
            if (entity.func_145782_y() == id) {
                return entity;
            }
        }
        return null;
    }

    // Entities move between chunk sections as they tick.
    public void func_72939_s() {
        // The host also ticks tile entities and weather effects here and drops entities of
        // unloaded chunks, while this stub ticks only field_72996_f.
        for (Entity entity : new ArrayList<Entity>(field_72996_f)) {
            if (!entity.field_70128_L) {
                entity.func_70071_h_();
            }
            if (entity.field_70175_ag) {
                func_72964_e(entity.field_70176_ah, entity.field_70164_aj).removeEntity(entity);
            }
            if (entity.field_70128_L) {
                field_72996_f.remove(entity);
                field_73010_i.remove(entity);
            } else {
                addToChunk(entity);
            }
        }
    }

    public long func_72820_D() {
        return field_72986_A.func_76073_f();
    }

    public void func_72877_b(long time) {
        field_72986_A.func_76068_b(time);
    }

    public long func_82737_E() {
        return field_72986_A.func_82573_f();
    }

    public GameRules func_82736_K() {
        return field_72986_A.func_82574_x();
    }

    public WorldInfo func_72912_H() {
        return field_72986_A;
    }

    public ISaveHandler func_72860_G() {
        return field_73019_z;
    }

    public Scoreboard func_96441_U() {
        return field_96442_D;
    }

    public void func_72906_B() {
        field_73019_z.func_75762_c();
    }
}
