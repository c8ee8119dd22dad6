/*
 * Collects static helpers that work only on their arguments and on the world, server or buffer
 * passed in; the only shared state is two string constants. The helpers wrap command sources as
 * IAdvancedSender, join chat components, parse game modes, wrap angles, and gather entities by
 * class and predicate. They also scan a server world's scheduled block ticks inside a box,
 * compare, merge and name NBT tags, and move chat components, enum ordinals and variable-length
 * longs through a PacketBuffer. getEntitiesWithinAABB hands each loaded chunk to
 * getEntitiesOfTypeWithinAABB, which filters section lists through getByClass. areNBTEquals reads
 * list elements through getTagAt.
 */
package dorsalor.util;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterators;
import com.google.common.collect.Lists;

import dorsalor.command.sender.AdvancedSenderCommandBlock;
import dorsalor.command.sender.AdvancedSenderDef;
import dorsalor.command.sender.AdvancedSenderEntity;
import dorsalor.command.sender.AdvancedSenderMinecartCommandBlock;
import dorsalor.command.sender.AdvancedSenderPlayer;
import dorsalor.command.sender.AdvancedSenderRCon;
import dorsalor.command.sender.AdvancedSenderServer;
import dorsalor.command.sender.IAdvancedSender;
import dorsalor.world.border.WorldBorder;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.command.ICommandSender;
import net.minecraft.command.server.CommandBlockLogic;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EntityMinecartCommandBlock;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.AnimalChest;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTException;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.network.PacketBuffer;
import net.minecraft.network.rcon.RConConsoleSource;
import net.minecraft.scoreboard.Score;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.ScorePlayerTeam;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.ServerConfigurationManager;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityCommandBlock;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.IChatComponent;
import net.minecraft.util.MathHelper;
import net.minecraft.world.NextTickListEntry;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.WorldSettings;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.gen.structure.StructureBoundingBox;

public class BackportUtil
{
    /**
     * isMatchingName checks for this name only when EntityList.field_75626_c has no entry for the
     * entity's class and the entity is a lightning bolt.
     */
    public static final String LIGHTNING_BOLT = "Lightning_Bolt";
    /**
     * Accepted for players by isRegistered and isMatchingName, since that name is looked for apart
     * from the EntityList maps.
     */
    private static final String PLAYER = "Player";
    
    /**
     * Passes each coordinate through MathHelper.func_76128_c and builds the ChunkCoordinates from
     * the three resulting ints.
     */
    public static ChunkCoordinates makePos(double x, double y, double z)
    {
        return new ChunkCoordinates(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z));
    }
    
    /**
     * Tests run in a fixed order and the first match wins, so an object fitting several branches
     * gets the earliest wrapper. An object that is already an IAdvancedSender is returned
     * unchanged, and anything that is neither a sender nor an entity gives null.
     */
    public static IAdvancedSender wrap(Object o)
    {
        if (o instanceof IAdvancedSender)
            return (IAdvancedSender) o;
        
        if (o instanceof EntityPlayer)
            return new AdvancedSenderPlayer((EntityPlayer) o);
        
        if (o instanceof EntityMinecartCommandBlock)
            return new AdvancedSenderMinecartCommandBlock((EntityMinecartCommandBlock) o);
        
        if (o instanceof RConConsoleSource)
            return new AdvancedSenderRCon((RConConsoleSource) o);
        
        if (o instanceof MinecraftServer)
            return new AdvancedSenderServer((MinecraftServer) o);
        
        if (o instanceof CommandBlockLogic)
        {
            CommandBlockLogic logic = (CommandBlockLogic) o;
            // A type code of 0 is resolved through the tile entity at the logic's position. Only a
            // TileEntityCommandBlock there is wrapped; otherwise control falls through to the
            // generic checks below.
            if (logic.func_145751_f() == 0)
            {
                ChunkCoordinates pos = logic.func_82114_b();
                TileEntity tile = logic.func_130014_f_().func_147438_o(pos.field_71574_a, pos.field_71572_b, pos.field_71573_c);
                if (tile instanceof TileEntityCommandBlock)
                    return new AdvancedSenderCommandBlock((TileEntityCommandBlock) tile);
            }
            else if (logic.func_145751_f() == 1)
            { // Aka Minecart
                // The code expects func_145757_a to put an int at the start of the buffer. The
                // reader index is reset to 0 so that int is read back and used as an entity id in
                // the logic's world.
                ByteBuf buf = Unpooled.buffer(4);
                logic.func_145757_a(buf);
                buf.readerIndex(0);
                int id = buf.readInt();
                Entity entity = logic.func_130014_f_().func_73045_a(id);
                if (entity instanceof EntityMinecartCommandBlock)
                    return new AdvancedSenderMinecartCommandBlock((EntityMinecartCommandBlock) entity);
            }
        }
        
        // A CommandBlockLogic whose block or minecart could not be resolved above ends up here
        // with the generic wrapper.
        if (o instanceof ICommandSender)
            return new AdvancedSenderDef((ICommandSender) o);
        
        if (o instanceof Entity)
            return new AdvancedSenderEntity((Entity) o);
        
        // Callers must handle null for objects that are neither command senders nor entities.
        return null;
    }
    
    /**
     * Builds a sentence-style list on an empty text root: one item gives just that item, two give
     * "A and B", and three give "A, B and C". An empty list returns the empty root. Separators are
     * added as plain text, so they carry no formatting of their own.
     */
    public static IChatComponent join(List<IChatComponent> components)
    {
        IChatComponent result = new ChatComponentText("");
        
        for (int i = 0; i < components.size(); ++i)
        {
            if (i > 0)
            {
                if (i == components.size() - 1)
                    result.func_150258_a(" and ");
                else
                    result.func_150258_a(", ");
            }
            
            result.func_150257_a(components.get(i)); // Add the sibling, retaining the formatting
        }
        
        return result;
    }
    
    /**
     * Players get their display name combined with their team through
     * ScorePlayerTeam.func_96667_a. Every other entity uses func_70005_c_. Either way the result
     * is a plain text component.
     */
    public static IChatComponent getDisplayName(Entity entity)
    {
        IChatComponent component;
        
        if (entity instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer)entity;
            component = new ChatComponentText(ScorePlayerTeam.func_96667_a(player.func_96124_cp(), player.getDisplayName()));
        }
        else 
            component = new ChatComponentText(entity.func_70005_c_());
        
        return component;
    }
    
    /**
     * Matching is case-sensitive. "Player" counts even though it is tested apart from the keys of
     * EntityList.field_75625_b.
     */
    public static boolean isRegistered(String entityName)
    {
        return PLAYER.equals(entityName) || EntityList.field_75625_b.containsKey(entityName);
    }

    /**
     * When the entity's class has a registered name, that name alone decides the result. The
     * player and lightning fallbacks apply only to unregistered classes, and any other
     * unregistered entity never matches.
     */
    public static boolean isMatchingName(Entity entityIn, String entityName)
    {
        String registeredName = (String) EntityList.field_75626_c.get(entityIn.getClass());
        
        if (registeredName != null)
        {
            return registeredName.equals(entityName);
        }
        else if (entityIn instanceof EntityPlayer)
        {
            return PLAYER.equals(entityName);
        }
        else
        {
            return entityIn instanceof EntityLightningBolt ? LIGHTNING_BOLT.equals(entityName) : false;
        }
    }
    
    /**
     * Ids 0, 1 and 2 map to survival, creative and adventure; any other id, negative ones
     * included, returns fallback.
     */
    public static WorldSettings.GameType parseGameTypeWithDefault(int id, WorldSettings.GameType fallback)
    {
        switch (id)
        {
        case 0:
            return WorldSettings.GameType.SURVIVAL;
        case 1:
            return WorldSettings.GameType.CREATIVE;
        case 2:
            return WorldSettings.GameType.ADVENTURE;
        default:
            return fallback;
        }
    }
    
    /**
     * Accepts, in order, a mode name compared case-insensitively with func_77149_b, an exact
     * single letter "s", "c" or "a", or a numeric id 0 to 2. For example "1" gives CREATIVE, while
     * "7" or "x" gives fallback because parse errors are caught. targetName must not be null,
     * since equalsIgnoreCase is called on it before the try.
     */
    public static WorldSettings.GameType parseGameTypeWithDefault(String targetName, WorldSettings.GameType fallback)
    {
        if (!targetName.equalsIgnoreCase(WorldSettings.GameType.SURVIVAL.func_77149_b()) && !targetName.equals("s"))
        {
            if (!targetName.equalsIgnoreCase(WorldSettings.GameType.CREATIVE.func_77149_b()) && !targetName.equals("c"))
            {
                if (!targetName.equalsIgnoreCase(WorldSettings.GameType.ADVENTURE.func_77149_b()) && !targetName.equals("a"))
                {
                    try
                    {
                        switch (Integer.parseInt(targetName))
                        {
                        case 0:
                            return WorldSettings.GameType.SURVIVAL;
                        case 1:
                            return WorldSettings.GameType.CREATIVE;
                        case 2:
                            return WorldSettings.GameType.ADVENTURE;
                        default:
                            return fallback;
                        }
                    }
                    catch (Throwable t)
                    {
                        return fallback;
                    }
                }
                else
                    return WorldSettings.GameType.ADVENTURE;
            }
            else
                return WorldSettings.GameType.CREATIVE;
        }
        else
            return WorldSettings.GameType.SURVIVAL;
    }
    
    /**
     * pos must hold at least three values in x, y, z order. The result is squared, so compare it
     * with a squared radius; for example, pos {1,2,3} against (4,6,3) gives 9+16+0 = 25.
     */
    public static double squareDistanceTo(double[] pos, double x, double y, double z)
    {
        double dX = pos[0] - x;
        double dY = pos[1] - y;
        double dZ = pos[2] - z;

        return dX * dX + dY * dY + dZ * dZ;
    }
    
    /**
     * Java's % keeps the sign of the dividend, so after the first step the angle lies strictly
     * between -360 and 360, and the two adjustments bring it into [-180, 180). For example 540
     * becomes 180 and then -180; -190 becomes 170; 190 becomes -170; -540 becomes -180 and stays.
     */
    public static int wrapDegrees(int angle)
    {
        angle = angle % 360;

        if (angle >= 180)
        {
            angle -= 360;
        }

        if (angle < -180)
        {
            angle += 360;
        }
        
        return angle;
    }
    
    /**
     * Same steps as the int overload in float precision. A NaN input fails both comparisons and is
     * returned as NaN.
     */
    public static float wrapDegrees(float angle)
    {
        angle = angle % 360.0F;

        if (angle >= 180.0F)
        {
            angle -= 360.0F;
        }

        if (angle < -180.0F)
        {
            angle += 360.0F;
        }

        return angle;
    }
    
    /**
     * Same steps in double precision; for example 359.5 becomes -0.5.
     */
    public static double wrapDegrees(double angle)
    {
        angle = angle % 360.0D;

        if (angle >= 180.0D)
        {
            angle -= 360.0D;
        }

        if (angle < -180.0D)
        {
            angle += 360.0D;
        }

        return angle;
    }
    
    /**
     * Scans world.field_73010_i and keeps entities whose runtime class is assignable to playerType
     * and that filter accepts. filter is called directly, so it must not be null.
     */
    public static <T extends Entity> List<T> getPlayers(World world, Class<? extends T> playerType, Predicate<? super T> filter)
    {
        List<T> list = Lists.newArrayList();

        for (Entity entity : world.field_73010_i)
        {
            // The && short-circuits, so filter is only ever given entities that passed the class
            // test, and the unchecked cast runs only after that test.
            if (playerType.isAssignableFrom(entity.getClass()) && filter.apply((T)entity))
            {
                list.add((T)entity);
            }
        }

        return list;
    }
    
    /**
     * Widens the box by World.MAX_ENTITY_RADIUS along x and z, then divides by 16 to get a chunk
     * range. Each chunk in that range for which world.func_72916_c returns true is searched by
     * getEntitiesOfTypeWithinAABB into one shared list. filter may be null, which accepts every
     * entity of the class.
     */
    public static <T extends Entity> List<T> getEntitiesWithinAABB(World world, Class<? extends T> clazz, AxisAlignedBB aabb, @Nullable Predicate<? super T> filter)
    {
        int minChunkX = MathHelper.func_76128_c((aabb.field_72340_a - World.MAX_ENTITY_RADIUS) / 16.0D);
        int maxChunkX = MathHelper.func_76143_f((aabb.field_72336_d + World.MAX_ENTITY_RADIUS) / 16.0D);
        int minChunkZ = MathHelper.func_76128_c((aabb.field_72339_c - World.MAX_ENTITY_RADIUS) / 16.0D);
        int maxChunkZ = MathHelper.func_76143_f((aabb.field_72334_f + World.MAX_ENTITY_RADIUS) / 16.0D);
        List<T> list = Lists.newArrayList();

        // Both chunk loops stop before their max index.
        for (int chunkX = minChunkX; chunkX < maxChunkX; ++chunkX)
        {
            for (int chunkZ = minChunkZ; chunkZ < maxChunkZ; ++chunkZ)
            {
                if (world.func_72916_c(chunkX, chunkZ))
                {
                    getEntitiesOfTypeWithinAABB(world.func_72964_e(chunkX, chunkZ), clazz, aabb, list, filter);
                }
            }
        }

        return list;
    }
    
    /**
     * Converts the box's y extent, widened by World.MAX_ENTITY_RADIUS, to section indices by
     * dividing by 16. Both indices are clamped with func_76125_a to 0 through the length of
     * chunk.field_76645_j minus 1, so any height stays a valid index. Matches are appended to
     * listToFill, which is never cleared, so the caller owns and accumulates the results.
     */
    public static <T extends Entity> void getEntitiesOfTypeWithinAABB(Chunk chunk, Class<? extends T> entityClass, AxisAlignedBB aabb, List<T> listToFill, Predicate<? super T> filter)
    {
        int minSection = MathHelper.func_76128_c((aabb.field_72338_b - World.MAX_ENTITY_RADIUS) / 16.0D);
        int maxSection = MathHelper.func_76128_c((aabb.field_72337_e + World.MAX_ENTITY_RADIUS) / 16.0D);
        minSection = MathHelper.func_76125_a(minSection, 0, chunk.field_76645_j.length - 1);
        maxSection = MathHelper.func_76125_a(maxSection, 0, chunk.field_76645_j.length - 1);

        for (int i = minSection; i <= maxSection; ++i)
        {
            for (T t : getByClass(chunk.field_76645_j[i], entityClass))
            {
                // An entity is kept only if its field_70121_D passes func_72326_a against the box
                // and filter is null or accepts it.
                if (t.field_70121_D.func_72326_a(aabb) && (filter == null || filter.apply(t)))
                {
                    listToFill.add(t);
                }
            }
        }
    }
    
    /**
     * Returns a lazy view rather than a copy: each iterator() call reads the list again, so later
     * changes to it are seen. A null list yields an empty iterator, and Guava's Iterators.filter
     * keeps only instances of clazz.
     */
    public static <S, T> Iterable<S> getByClass(final List<T> list, final Class<S> clazz)
    {
        return new Iterable<S>()
        {
            public Iterator<S> iterator()
            {
                if (list == null)
                {
                    return Collections.<S>emptyIterator();
                }
                else
                {
                    return Iterators.<S>filter(list.iterator(), clazz);
                }
            }
        };
    }
    
    /**
     * Random.nextDouble lies in [0, 1), so the result lies in [minimum, maximum). When minimum is
     * greater than or equal to maximum, minimum is returned as is; for example (5, 2) gives 5.
     */
    public static double nextDouble(Random random, double minimum, double maximum)
    {
        return minimum >= maximum ? minimum : random.nextDouble() * (maximum - minimum) + minimum;
    }
    
    /**
     * Passes the box's six bound fields to World.func_72904_c in the order min x, y, z and then
     * max x, y, z.
     */
    public static boolean isAreaLoaded(World world, StructureBoundingBox box)
    {
        return world.func_72904_c(box.field_78897_a, box.field_78895_b, box.field_78896_c, box.field_78893_d, box.field_78894_e, box.field_78892_f);
    }
    
    /**
     * Same scan as getPlayers, but over world.field_72996_f; filter must be non-null here as well.
     */
    public static <T extends Entity> List<T> getEntities(World world, Class<? extends T> entityType, Predicate<? super T> filter)
    {
        List<T> list = Lists.newArrayList();

        for (Entity entity : world.field_72996_f)
        {
            if (entityType.isAssignableFrom(entity.getClass()) && filter.apply((T)entity))
            {
                list.add((T)entity);
            }
        }

        return list;
    }
    
    /**
     * Writes null into every slot from 0 up to func_70302_i_(), which is read again on each pass.
     */
    public static void clear(IInventory inv)
    {
        for (int slot = 0; slot < inv.func_70302_i_(); ++slot)
        {
            inv.func_70299_a(slot, null);
        }
    }
    
    /**
     * Runs only on a WorldServer and returns null for any other world. It walks field_73065_O
     * first and field_94579_S second, collecting entries with x in [field_78897_a, field_78893_d)
     * and z in [field_78896_c, field_78892_f).
     */
    @Nullable
    public static List<NextTickListEntry> getPendingBlockUpdates(World worldIn, StructureBoundingBox structureBB, boolean remove)
    {
        if (worldIn instanceof WorldServer)
        {
            WorldServer world = (WorldServer)worldIn;
            // Created only on the first match, so a server world with no matching entries also
            // returns null rather than an empty list.
            List<NextTickListEntry> list = null;

            for (int listIndex = 0; listIndex < 2; ++listIndex)
            {
                Iterator<NextTickListEntry> iterator;

                if (listIndex == 0)
                {
                    iterator = world.field_73065_O.iterator();
                }
                else
                {
                    iterator = world.field_94579_S.iterator();
                }

                while (iterator.hasNext())
                {
                    NextTickListEntry tickEntry = iterator.next();
                    int x = tickEntry.field_77183_a;
                    int y = tickEntry.field_77181_b;
                    int z = tickEntry.field_77182_c;

                    if (x >= structureBB.field_78897_a && x < structureBB.field_78893_d && z >= structureBB.field_78896_c && z < structureBB.field_78892_f)
                    {
                        if (remove)
                        {
                            // Entries from the first collection are also taken out of
                            // field_73064_N before iterator.remove(), so such an entry leaves both
                            // structures. Entries from the second collection are removed through
                            // the iterator alone.
                            if (listIndex == 0)
                            {
                                world.field_73064_N.remove(tickEntry);
                            }

                            iterator.remove();
                        }

                        if (list == null)
                        {
                            list = Lists.newArrayList();
                        }

                        list.add(tickEntry);
                    }
                }
            }

            return list;
        }
        else
        {
            return null;
        }
    }
    
    /**
     * Any parse failure returns defaultValue: "12" gives 12, while "1.5", null or "2147483648"
     * (past the int range) all give the default.
     */
    public static int getInt(String value, int defaultValue)
    {
        try
        {
            return Integer.parseInt(value);
        }
        catch (Throwable ex)
        {
            return defaultValue;
        }
    }
    
    /**
     * Reads the objective-to-score map that board.field_96544_c holds for name. A missing name, a
     * missing objective or a null score all give false.
     */
    public static boolean entityHasObjective(Scoreboard board, String name, ScoreObjective objective)
    {
        Map<ScoreObjective, Score> map = (Map<ScoreObjective, Score>) board.field_96544_c.get(name);

        if (map == null)
        {
            return false;
        }
        else
        {
            return map.get(objective) != null;
        }
    }
    
    public static MinecraftServer getServer(World world)
    {
        // Returns null for any world that is not a WorldServer.
        return world instanceof WorldServer ? ((WorldServer)world).func_73046_m() : null;
    }
    
    /**
     * Linear scan of configManager.field_72404_b that skips players whose func_146103_bH().getId()
     * is null. Returns the first match, or null when none matches or id is null.
     */
    public static EntityPlayerMP getPlayerByUUID(ServerConfigurationManager configManager, UUID id)
    {
        List<EntityPlayerMP> players = configManager.field_72404_b;
        
        for (EntityPlayerMP player : players)
        {
            if (player.func_146103_bH().getId() != null && player.func_146103_bH().getId().equals(id))
                return player;
        }
        
        return null;
    }
    
    /**
     * Searches each non-null world in server.field_71305_c in array order and returns the first
     * entity whose persistent id equals uuid, or null.
     */
    @Nullable
    public static Entity getEntityFromUuid(MinecraftServer server, UUID uuid)
    {
        for (WorldServer worldServer : server.field_71305_c)
        {
            if (worldServer != null)
            {
                Entity entity = getEntityFromUuid(worldServer, uuid);
                if (entity != null)
                {
                    return entity;
                }
            }
        }
        return null;
    }
    
    /**
     * Returns the first entity in world.field_72996_f whose getPersistentID() equals uuid, or null
     * when none does.
     */
    @Nullable
    public static Entity getEntityFromUuid(World world, UUID uuid)
    {
        for (Entity entity : world.field_72996_f)
        {
            if (entity.getPersistentID().equals(uuid))
            {
                return entity;
            }
        }
        return null;
    }
    
    public static String getEntityDisplayName(Entity entity)
    {
        // String form of getDisplayName, without the team formatting that method applies to
        // players.
        return (entity instanceof EntityPlayer) ? ((EntityPlayer)entity).getDisplayName() : entity.func_70005_c_();
    }
    
    /**
     * Maps tag type ids 0 to 12 to their names, and 99 to "Any Numeric Tag". Every other id,
     * negatives and 13 to 98 included, gives "UNKNOWN".
     */
    public static String getTagTypeName(int type)
    {
        switch (type)
        {
        case 0:
            return "TAG_End";
        case 1: 
            return "TAG_Byte";
        case 2:
            return "TAG_Short";
        case 3:
            return "TAG_Int";
        case 4:
            return "TAG_Long";
        case 5:
            return "TAG_Float";
        case 6:
            return "TAG_Double";
        case 7:
            return "TAG_Byte_Array";
        case 8:
            return "TAG_String";
        case 9:
            return "TAG_List";
        case 10:
            return "TAG_Compound";
        case 11:
            return "TAG_Int_Array";
        case 12:
            return "TAG_Long_Array";
        case 99:
            return "Any Numeric Tag";
        default:
            return "UNKNOWN"; 
        }
    }
    
    public static NBTException makeException(String message, String json, int position)
    {
        // The message is followed by a short excerpt of json that ends at position, as built by
        // slice.
        return new NBTException(message + " at: " + slice(json, position));
    }

    /**
     * Takes at most the 35 characters just before the clamped index and prefixes "..." when more
     * text precedes them. For example, index 50 in a 100-character string gives "..." plus
     * characters 15 to 49, then "<--[HERE]"; index 10 gives characters 0 to 9. index must not be
     * negative, or substring throws.
     */
    private static String slice(String json, int index)
    {
        StringBuilder builder = new StringBuilder();
        int end = Math.min(json.length(), index);

        if (end > 35)
        {
            builder.append("...");
        }

        builder.append(json.substring(Math.max(0, end - 35), end));
        builder.append("<--[HERE]");
        return builder.toString();
    }
    
    public static NBTBase getTagAt(NBTTagList list, int pos)
    {
        // Only lists whose func_150303_d() is 10 or 8 yield elements: compounds directly through
        // func_150305_b, and strings wrapped in a new NBTTagString from func_150307_f. Any other
        // element type gives null.
        return list.func_150303_d() == 10 ? list.func_150305_b(pos) : (list.func_150303_d() == 8 ? new NBTTagString(list.func_150307_f(pos)) : null);
    }
    
    @VisibleForTesting
    public static boolean areNBTEquals(NBTBase nbt1, NBTBase nbt2, boolean compareTagList)
    {
        if (nbt1 == nbt2)
        {
            return true;
        }
        else if (nbt1 == null)
        {
            return true;
        }
        else if (nbt2 == null)
        {
            return false;
        }
        else if (!nbt1.getClass().equals(nbt2.getClass()))
        {
            return false;
        }
        else if (nbt1 instanceof NBTTagCompound)
        {
            NBTTagCompound compound1 = (NBTTagCompound)nbt1;
            NBTTagCompound compound2 = (NBTTagCompound)nbt2;
            Iterator<String> it = compound1.func_150296_c().iterator();
            while (it.hasNext())
            {
                String key = it.next();
                NBTBase value = compound1.func_74781_a(key);

                if (!areNBTEquals(value, compound2.func_74781_a(key), compareTagList))
                {
                    return false;
                }
            }
            return true;
        }
        else if (nbt1 instanceof NBTTagList && compareTagList)
        {
            NBTTagList list1 = (NBTTagList)nbt1;
            NBTTagList list2 = (NBTTagList)nbt2;

            if (list1.func_74745_c() == 0)
            {
                return list2.func_74745_c() == 0;
            }
            else
            {
                for (int i = 0; i < list1.func_74745_c(); ++i)
                {
                    NBTBase element = getTagAt(list1, i);
                    boolean found = false;

                    for (int j = 0; j < list2.func_74745_c(); ++j)
                    {
                        if (areNBTEquals(element, getTagAt(list2, j), compareTagList))
                        {
                            found = true;
                            break;
                        }
                    }

                    if (!found)
                    {
                        return false;
                    }
                }

                return true;
            }
        }
        else
        {
            // Reached by primitives, and by lists when compareTagList is false; both are compared
            // with equals.
            return nbt1.equals(nbt2);
        }
    }
    
    public static IChatComponent readTextComponent(PacketBuffer buf) throws IOException
    {
        // Reads a string of at most 32767 characters through func_150789_c and deserializes it
        // with IChatComponent.Serializer.func_150699_a.
        return IChatComponent.Serializer.func_150699_a(buf.func_150789_c(32767));
    }
    
    public static PacketBuffer writeTextComponent(PacketBuffer buf, IChatComponent component) throws IOException
    {
        // The component is serialized to a string and written; the same buffer is returned for
        // chaining.
        buf.func_150785_a(IChatComponent.Serializer.func_150696_a(component));
        return buf;
    }
    
    public static <T extends Enum<T>> T readEnumValue(PacketBuffer buf, Class<T> enumClass)
    {
        // The int read by func_150792_a is used as an index into getEnumConstants(), so it must
        // match writeEnumValue's ordinal on the other side. An out-of-range value throws
        // ArrayIndexOutOfBoundsException, and reordering the enum's constants changes what each
        // number means.
        return enumClass.getEnumConstants()[buf.func_150792_a()];
    }
    
    public static PacketBuffer writeEnumValue(PacketBuffer buf, Enum<?> value)
    {
        buf.func_150787_b(value.ordinal());
        return buf;
    }
    
    /**
     * Writes every key of other into one. Where both sides hold compounds (type 10) it recurses,
     * so nested keys present only in one survive; otherwise one's entry is replaced by other's
     * value passed through func_74737_b. For example one {a:{x:1,y:2}} merged with {a:{y:3},b:4}
     * gives {a:{x:1,y:3},b:4}.
     */
    public static void merge(NBTTagCompound one, NBTTagCompound other)
    {
        for (String key : other.field_74784_a.keySet())
        {
            NBTBase value = (NBTBase)other.field_74784_a.get(key);

            if (value.func_74732_a() == 10)
            {
                if (one.func_150297_b(key, 10))
                {
                    merge(one.func_74775_l(key), (NBTTagCompound)value);
                }
                else
                {
                    one.func_74782_a(key, value.func_74737_b());
                }
            }
            else
            {
                one.func_74782_a(key, value.func_74737_b());
            }
        }
    }
    
    /**
     * Reads 7 bits per byte, lowest group first, and continues while a byte's high bit is set. For
     * example bytes 0xAC, 0x02 give 44 | (2 << 7) = 300. An eleventh byte throws.
     */
    public static long readVarLong(PacketBuffer buf)
    {
        long result = 0;

        int shift = 0;
        byte currentByte;

        do
        {
            currentByte = buf.readByte();
            // shift++ is postfix, so the current byte's bits use the old shift, and shift ends up
            // counting the bytes read.
            result |= (long)(currentByte & 127) << shift++ * 7;

            if ((shift) > 10)
            {
                throw new RuntimeException("VarLong too big");
            }
        }
        while ((currentByte & 128) == 128);

        return result;
    }
    
    public static PacketBuffer writeVarLong(PacketBuffer buf, long value)
    {
        // The -128 mask tests every bit above the low seven, and >>> shifts in zeros, so negative
        // values also finish, after 10 bytes. For example 300 is written as 0xAC then 0x02.
        while ((value & -128) != 0)
        {
            buf.writeByte(((int)(value & 127)) | 128);
            value >>>= 7;
        }

        buf.writeByte((int)value);
        return buf;
    }
    
    public static WorldBorder getWorldBorder(World world)
    {
        try
        {
            // Class.getField finds only public fields. Any failure, including a World without
            // worldBorder, prints the stack trace and returns null.
            return (WorldBorder) World.class.getField("worldBorder").get(world);
        } 
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }
    
    /**
     * Returns true when the slot number is accepted. For players, 0 up to the length of
     * field_70462_a address that array directly; 98 uses the index held in field_70461_c, and 100
     * to 103 address field_70460_b. Horses use 400, 401, 499 and 500 to 514. Other living entities
     * use 98 and 100 to 103, and anything else returns false.
     */
    public static boolean replaceItemInInventory(Entity entity, int slot, ItemStack stack)
    {
        if (entity instanceof EntityPlayer)
        {
            InventoryPlayer inv = ((EntityPlayer)entity).field_71071_by;

            if (slot >= 0 && slot < inv.field_70462_a.length)
            {
                inv.field_70462_a[slot] = stack;
            }
            else if (slot == 98)
            {
                inv.field_70462_a[inv.field_70461_c] = stack;
            }
            else
            {
                if (slot < 100 || slot >= 104)
                {
                    return false;
                }
                // For example slot 102 writes field_70460_b[2].
                inv.field_70460_b[slot - 100] = stack;
            }
        }
        else if (entity instanceof EntityHorse)
        {
            EntityHorse horse = (EntityHorse)entity;
            AnimalChest inv = horse.field_110296_bG;

            if (slot == 400)
            {
                inv.func_70299_a(0, stack);
            }
            else if (slot == 401)
            {
                // Slot 401 is refused unless horse.func_110259_cr() returns true.
                if (!horse.func_110259_cr())
                {
                    return false;
                }
                inv.func_70299_a(1, stack);
            }
            else if (slot == 499)
            {
                // The null check comes first, so func_77973_b is never called on a null stack.
                // Only the item of Blocks.field_150486_ae is accepted, and acceptance calls
                // func_110207_m(true).
                if (stack == null || stack.func_77973_b() != Item.func_150898_a(Blocks.field_150486_ae))
                {
                    return false;
                }
                horse.func_110207_m(true); 
            }
            else if (slot >= 500 && slot < 515)
            {
                // Slots 500 to 514 map to the chest's indices 2 to 16 (after saddle and armour), for
                // example 503 becomes 5. Indices past the chest's size are refused.
                slot = slot - 498;
                if (slot >= inv.func_70302_i_()) 
                {
                    return false;
                }
                inv.func_70299_a(slot, stack);
            }
            else
            {
                return false;
            }
        }
        else
        {
            if (!(entity instanceof EntityLivingBase))
            {
                return false;
            }

            EntityLivingBase living = (EntityLivingBase)entity;

            if (slot == 98)
            {
                // Slot 98 goes to equipment index 0 through func_70062_b.
                living.func_70062_b(0, stack);
            }
            else
            {
                if (slot < 100 || slot >= 104)
                {
                    return false;
                }
                // Slots 100 to 103 become equipment indices 1 to 4; for example 103 becomes 4.
                living.func_70062_b(slot - 99, stack);
            }
        }

        return true;
    }
}
