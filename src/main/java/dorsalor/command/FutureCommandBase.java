/*
 * Base for commands written against a newer command API on the older host. The host's entry points
 * wrap the sender with BackportUtil.wrap and pass it to getUsage, getTabCompletions or execute.
 * The run entry point first expands a selector in a target slot into one execute per entity.
 * Static helpers turn selectors, player names and UUIDs into entities, send feedback, and parse
 * coordinates and NBT tags for subclasses.
 */
package dorsalor.command;

import dorsalor.command.sender.IAdvancedSender;
import dorsalor.util.BackportUtil;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.NumberInvalidException;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTException;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.EnumChatFormatting;

// A host command that hands its calls on to the 1.8-style methods, with the sender wrapped.
public abstract class FutureCommandBase extends CommandBase {

    public String getUsage(IAdvancedSender sender) {
        return key("usage");
    }

    // A message key of this command.
    protected String key(String name) {
        // For a command named title, key("usage") gives dorsalor.commands.title.usage.
        return "dorsalor.commands." + func_71517_b() + "." + name;
    }

    protected WrongUsageException wrongUsage(IAdvancedSender sender) {
        return new WrongUsageException(getUsage(sender));
    }

    public abstract void execute(MinecraftServer server, IAdvancedSender sender, String[] args) throws CommandException;

    public List<String> getTabCompletions(MinecraftServer server, IAdvancedSender sender, String[] args) {
        return Collections.emptyList();
    }

    // Most commands take their target first.
    public boolean isEntityIndex(String[] args, int index) {
        return index == 0;
    }

    // The 1.8 commands are all of op level 2.
    @Override
    public int func_82362_a() {
        return 2;
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return getUsage(BackportUtil.wrap(sender));
    }

    @Override
    public List<String> func_71516_a(ICommandSender sender, String[] args) {
        // The host gives no server here, so the running one is fetched.
        return getTabCompletions(MinecraftServer.func_71276_C(), BackportUtil.wrap(sender), args);
    }

    @Override
    public void func_71515_b(ICommandSender commandSender, String[] args) {
        IAdvancedSender sender = BackportUtil.wrap(commandSender);
        MinecraftServer server = MinecraftServer.func_71276_C();
        // Only the first slot that isEntityIndex marks and that holds a selector is expanded.
        // Later slots are passed on as typed.
        for (int i = 0; i < args.length; i++) {
            if (isEntityIndex(args, i) && EntitySelector.isSelector(args[i])) {
                // One run per target; failures are shown, and when all fail the last goes to the host.
                List<Entity> targets = getEntityList(server, sender, args[i]);
                int failures = 0;
                for (Entity target : targets) {
                    // The slot is rewritten to the entity's UUID, which getEntity resolves back,
                    // so each run sees one target. args is changed in place and still holds the
                    // last UUID afterward.
                    args[i] = target.getPersistentID().toString();
                    try {
                        execute(server, sender, args);
                    } catch (CommandException e) {
                        // With three targets of which two fail, two red messages are shown and
                        // nothing is thrown. If all three fail, the first two are shown and the
                        // third is thrown.
                        if (++failures == targets.size()) {
                            throw e;
                        }
                        ChatComponentTranslation message = new ChatComponentTranslation(e.getMessage(), e.func_74844_a());
                        message.func_150256_b().func_150238_a(EnumChatFormatting.RED);
                        sender.func_145747_a(message);
                    }
                }
                return;
            }
        }
        // With no selector in a target slot, the command runs once with args as given.
        execute(server, sender, args);
    }

    public static Entity getEntity(MinecraftServer server, IAdvancedSender sender, String token) throws CommandException {
        return getEntity(server, sender, token, Entity.class);
    }

    // A selector, a player's name or an entity's UUID.
    public static <T extends Entity> T getEntity(MinecraftServer server, IAdvancedSender sender, String token, Class<? extends T> type) throws CommandException {
        Entity entity = null;
        if (EntitySelector.isSelector(token)) {
            List<T> list = EntitySelector.matchEntities(sender, token, type);
            // A selector must match exactly one entity. Zero or several matches fall through to
            // the not-found error.
            entity = list.size() == 1 ? list.get(0) : null;
        } else if ((entity = server.func_71203_ab().func_152612_a(token)) == null) {
            try {
                entity = BackportUtil.getEntityFromUuid(server, UUID.fromString(token));
            } catch (IllegalArgumentException e) {
                // Not a UUID either.
            }
        }
        // isInstance is false for null, so every failed lookup ends here. The message key says
        // player when asking for EntityPlayerMP and entity otherwise.
        if (!type.isInstance(entity)) {
            throw new CommandException("dorsalor.commands.generic." + (type == EntityPlayerMP.class ? "player" : "entity") + ".notFound", token);
        }
        return (T) entity;
    }

    public static List<Entity> getEntityList(MinecraftServer server, IAdvancedSender sender, String token) throws CommandException {
        // A token that is not a selector gives a list of one, or getEntity throws. A selector that
        // matches nothing ends in the not-found error below.
        List<Entity> list = EntitySelector.isSelector(token) ? EntitySelector.<Entity>matchEntities(sender, token, Entity.class) : Collections.singletonList(getEntity(server, sender, token));
        if (list.isEmpty()) {
            throw new CommandException("dorsalor.commands.generic.entity.notFound", token);
        }
        return list;
    }

    public static EntityPlayerMP getPlayer(MinecraftServer server, IAdvancedSender sender, String token) throws CommandException {
        return getEntity(server, sender, token, EntityPlayerMP.class);
    }

    public static EntityPlayerMP getCommandSenderAsPlayer(IAdvancedSender sender) throws CommandException {
        // A sender that is not a player, such as the console, gets the unspecified-player error.
        if (sender.getCommandSenderEntity() instanceof EntityPlayerMP) {
            return (EntityPlayerMP) sender.getCommandSenderEntity();
        }
        throw new CommandException("dorsalor.commands.generic.player.unspecified");
    }

    // The scoreboard name of a target: a player's name, another entity's UUID, or the token itself.
    public static String getEntityName(MinecraftServer server, IAdvancedSender sender, String token) throws CommandException {
        try {
            Entity entity = getEntity(server, sender, token);
            return entity instanceof EntityPlayerMP ? entity.func_70005_c_() : entity.getPersistentID().toString();
        } catch (CommandException e) {
            // A selector that matches nothing stays an error. Any other unknown token is used as a
            // plain scoreboard name.
            if (EntitySelector.isSelector(token)) {
                throw e;
            }
            return token;
        }
    }

    public static void notifyCommandListener(IAdvancedSender sender, ICommand command, String key, Object... args) {
        // Flag 1: the host tells ops and the log but leaves the sender to us.
        func_152374_a(sender.getCommandSender(), command, 1, key, args);
        // The sender sees the message only when sendCommandFeedback allows it.
        if (sender.sendCommandFeedback()) {
            sender.func_145747_a(new ChatComponentTranslation(key, args));
        }
    }

    public static CoordinateArg parseCoordinate(double base, String arg, boolean centerBlock) throws NumberInvalidException {
        // The typed amount is limited to plus or minus 30,000,000.
        return parseCoordinate(base, arg, -30000000, 30000000, centerBlock);
    }

    // min and max bound the typed amount.
    public static CoordinateArg parseCoordinate(double base, String arg, int min, int max, boolean centerBlock) throws NumberInvalidException {
        boolean relative = arg.startsWith("~");
        String number = relative ? arg.substring(1) : arg;
        // A whole absolute number means the middle of that block.
        double half = centerBlock && !relative && number.indexOf('.') < 0 ? 0.5D : 0.0D;
        // With base 100.3, "~5" gives 105.3 and "~" gives 100.3. With centerBlock, "12" gives
        // 12.5, "-3" gives -2.5, and "12.0" stays 12.0.
        return new CoordinateArg((relative ? base : half) + (relative && number.isEmpty() ? 0.0D : func_110661_a(null, number, min, max)));
    }

    public static double parseDouble(double base, String arg, boolean centerBlock) throws NumberInvalidException {
        return parseCoordinate(base, arg, centerBlock).getResult();
    }

    public static ChunkCoordinates parseBlockPos(IAdvancedSender sender, String[] args, int start) throws NumberInvalidException {
        double[] pos = sender.getPositionVector();
        // Each coordinate may be relative to the sender's position, and none is moved to a block's
        // centre.
        return BackportUtil.makePos(parseDouble(pos[0], args[start], false), parseDouble(pos[1], args[start + 1], false), parseDouble(pos[2], args[start + 2], false));
    }

    public static NBTTagCompound parseDataTag(String json) throws CommandException {
        try {
            return JsonToNBT.getTagFromJson(json);
        } catch (NBTException e) {
            // A parse failure becomes a CommandException carrying the parser's message.
            throw new CommandException("dorsalor.commands.generic.tag.invalid", e.getMessage());
        }
    }

    public static class CoordinateArg {
        private final double result;

        CoordinateArg(double result) {
            this.result = result;
        }

        public double getResult() {
            return result;
        }
    }
}
