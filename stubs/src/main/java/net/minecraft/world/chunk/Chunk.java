// Stand-in for the host: a 16x256x16 column of blocks, tile entities and entities by 16-high section.
package net.minecraft.world.chunk;

import java.util.*;

import net.minecraft.block.*;
import net.minecraft.entity.*;
import net.minecraft.nbt.*;
import net.minecraft.tileentity.*;
import net.minecraft.world.*;

public class Chunk {
    private final World world;
    private final int chunkX, chunkZ;
    public List<Entity>[] field_76645_j = new List[16];
    private final Map<Integer, TileEntity> tiles = new HashMap<Integer, TileEntity>();
    // Made on first write; block id << 4 | meta.
    private final int[][] sections = new int[16][];
    public boolean modified;

    public Chunk(World world, int chunkX, int chunkZ) {
        this.world = world;
        this.chunkX = chunkX;
        this.chunkZ = chunkZ;
        for (int i = 0; i < 16; i++) {
            field_76645_j[i] = new ArrayList<Entity>();
        }
    }

    private int get(int x, int y, int z) {
        // The host's func_150810_a and func_76628_c give air and 0 for y of 256 or more, while
        // here such a y throws an index exception, because sections has only 16 entries.
        int[] section = sections[y >> 4];
        return section == null ? 0 : section[(y & 15) << 8 | z << 4 | x];
    }

    public Block func_150810_a(int x, int y, int z) {
        return Block.func_149729_e(get(x, y, z) >> 4);
    }

    public int func_76628_c(int x, int y, int z) {
        return get(x, y, z) & 15;
    }

    public void setBlock(int x, int y, int z, Block block, int meta) {
        if (sections[y >> 4] == null) {
            sections[y >> 4] = new int[4096];
        }
        sections[y >> 4][(y & 15) << 8 | z << 4 | x] = Block.func_149682_b(block) << 4 | meta & 15;
        modified = true;
    }

    public TileEntity getTileEntity(int x, int y, int z) {
        return tiles.get(y << 8 | z << 4 | x);
    }

    // null removes the tile
    public void setTileEntity(int x, int y, int z, TileEntity tile) {
        if (tile == null) {
            tiles.remove(y << 8 | z << 4 | x);
        } else {
            tiles.put(y << 8 | z << 4 | x, tile);
        }
    }

    public void addEntity(Entity entity) {
        // The host also marks the chunk as holding entities and logs an error when the entity lies
        // outside this chunk, neither of which this stub does.
        entity.field_70175_ag = true;
        entity.field_70176_ah = chunkX;
        entity.field_70162_ai = Math.max(0, Math.min(15, (int) entity.field_70163_u >> 4));
        entity.field_70164_aj = chunkZ;
        field_76645_j[entity.field_70162_ai].add(entity);
    }

    public void removeEntity(Entity entity) {
        field_76645_j[entity.field_70162_ai].remove(entity);
    }

    public NBTTagCompound save() {
        NBTTagCompound nbt = new NBTTagCompound();
        nbt.func_74768_a("x", chunkX);
        nbt.func_74768_a("z", chunkZ);
        for (int i = 0; i < 16; i++) {
            if (sections[i] != null) {
                nbt.func_74783_a("S" + i, sections[i]);
            }
        }
        NBTTagList list = new NBTTagList();
        for (TileEntity tile : tiles.values()) {
            NBTTagCompound tag = new NBTTagCompound();
            tile.func_145841_b(tag);
            list.func_74742_a(tag);
        }
        nbt.func_74782_a("TileEntities", list);
        return nbt;
    }

    public void load(NBTTagCompound nbt) {
        for (int i = 0; i < 16; i++) {
            if (nbt.func_150297_b("S" + i, 11)) {
                sections[i] = nbt.func_74759_k("S" + i);
            }
        }
        NBTTagList list = nbt.func_150295_c("TileEntities", 10);
        for (int i = 0; i < list.func_74745_c(); i++) {
            TileEntity tile = TileEntity.func_145827_c(list.func_150305_b(i));
            world.func_147455_a(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, tile);
        }
        modified = true;
    }
}
