// Stand-in for the host: a 16x256x16 column of blocks with their metadata, tile entities and the
// entities standing in each 16-high section.
package net.minecraft.world.chunk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class Chunk {
    public final World field_76637_e;
    public final int field_76635_g;
    public final int field_76647_h;
    public List<Entity>[] field_76645_j = new List[16];
    private final Map<Integer, TileEntity> tiles = new HashMap<Integer, TileEntity>();
    // Sections are made on first write; ids index Block's registry.
    private final char[][] ids = new char[16][];
    private final byte[][] metas = new byte[16][];
    public boolean modified;

    public Chunk(World world, int x, int z) {
        field_76637_e = world;
        field_76635_g = x;
        field_76647_h = z;
        for (int i = 0; i < 16; i++) {
            field_76645_j[i] = new ArrayList<Entity>();
        }
    }

    private static int index(int x, int y, int z) {
        return (y & 15) << 8 | z << 4 | x;
    }

    public Block func_150810_a(int x, int y, int z) {
        char[] section = ids[y >> 4];
        return section == null ? Blocks.field_150350_a : Block.func_149729_e(section[index(x, y, z)]);
    }

    public int func_76628_c(int x, int y, int z) {
        byte[] section = metas[y >> 4];
        return section == null ? 0 : section[index(x, y, z)];
    }

    public void setBlock(int x, int y, int z, Block block, int meta) {
        if (ids[y >> 4] == null) {
            ids[y >> 4] = new char[4096];
            metas[y >> 4] = new byte[4096];
        }
        ids[y >> 4][index(x, y, z)] = (char) Block.func_149682_b(block);
        metas[y >> 4][index(x, y, z)] = (byte) (meta & 15);
        modified = true;
    }

    public TileEntity getTileEntity(int x, int y, int z) {
        return tiles.get(y << 8 | z << 4 | x);
    }

    public void setTileEntity(int x, int y, int z, TileEntity tile) {
        if (tile == null) {
            tiles.remove(y << 8 | z << 4 | x);
        } else {
            tiles.put(y << 8 | z << 4 | x, tile);
        }
        modified = true;
    }

    public Iterable<TileEntity> getTileEntities() {
        return new ArrayList<TileEntity>(tiles.values());
    }

    public void addEntity(Entity entity) {
        field_76645_j[Math.max(0, Math.min(15, (int) Math.floor(entity.field_70163_u / 16.0D)))].add(entity);
    }

    public void removeEntity(Entity entity) {
        for (List list : field_76645_j) {
            list.remove(entity);
        }
    }

    /**
     * The chunk's blocks and tile entities, as saved in the world folder.
     */
    public NBTTagCompound save() {
        NBTTagCompound nbt = new NBTTagCompound();
        nbt.func_74768_a("x", field_76635_g);
        nbt.func_74768_a("z", field_76647_h);
        NBTTagList sections = new NBTTagList();
        for (int i = 0; i < 16; i++) {
            if (ids[i] != null) {
                NBTTagCompound section = new NBTTagCompound();
                int[] blocks = new int[4096];
                for (int j = 0; j < 4096; j++) {
                    blocks[j] = ids[i][j];
                }
                section.func_74774_a("Y", (byte) i);
                section.func_74783_a("Blocks", blocks);
                section.func_74773_a("Data", metas[i]);
                sections.func_74742_a(section);
            }
        }
        nbt.func_74782_a("Sections", sections);
        NBTTagList tileList = new NBTTagList();
        for (TileEntity tile : tiles.values()) {
            NBTTagCompound tag = new NBTTagCompound();
            tile.func_145841_b(tag);
            tileList.func_74742_a(tag);
        }
        nbt.func_74782_a("TileEntities", tileList);
        return nbt;
    }

    public void load(NBTTagCompound nbt) {
        NBTTagList sections = nbt.func_150295_c("Sections", 10);
        for (int i = 0; i < sections.func_74745_c(); i++) {
            NBTTagCompound section = sections.func_150305_b(i);
            int y = section.func_74771_c("Y");
            int[] blocks = section.func_74759_k("Blocks");
            ids[y] = new char[4096];
            for (int j = 0; j < 4096; j++) {
                ids[y][j] = (char) blocks[j];
            }
            metas[y] = section.func_74770_j("Data");
        }
        NBTTagList tileList = nbt.func_150295_c("TileEntities", 10);
        for (int i = 0; i < tileList.func_74745_c(); i++) {
            TileEntity tile = TileEntity.func_145827_c(tileList.func_150305_b(i));
            if (tile != null) {
                field_76637_e.func_147455_a(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, tile);
            }
        }
        modified = true;
    }
}
