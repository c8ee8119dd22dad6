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
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTException;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.EnumChatFormatting;

/**
 * A host command that hands its calls on to the 1.8-style methods, with the sender wrapped.
 */
public abstract class FutureCommandBase extends CommandBase {

    public abstract String getUsage(IAdvancedSender sender);

    public abstract void execute(MinecraftServer server, IAdvancedSender sender, String[] args) throws CommandException;

    public List<String> getTabCompletions(MinecraftServer server, IAdvancedSender sender, String[] args) {
        return Collections.emptyList();
    }

    public boolean isEntityIndex(String[] args, int index) {
        return false;
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return getUsage(BackportUtil.wrap(sender));
    }

    @Override
    public List<String> func_71516_a(ICommandSender sender, String[] args) {
        return getTabCompletions(MinecraftServer.func_71276_C(), BackportUtil.wrap(sender), args);
    }

    @Override
    public boolean func_82358_a(String[] args, int index) {
        // The host would expand its own selectors there; processCommand expands ours instead.
        return false;
    }

    @Override
    public void func_71515_b(ICommandSender commandSender, String[] args) {
        IAdvancedSender sender = BackportUtil.wrap(commandSender);
        MinecraftServer server = MinecraftServer.func_71276_C();
        for (int i = 0; i < args.length; i++) {
            if (isEntityIndex(args, i) && EntitySelector.matchesMultiple(args[i])) {
                List<Entity> targets = EntitySelector.matchEntities(sender, args[i], Entity.class);
                if (targets.isEmpty()) {
                    throw new CommandException("dorsalor.commands.generic.entity.notFound", args[i]);
                }
                // One run per target; a failure is shown and the rest still run. When all fail,
                // the last failure goes to the host, so the command counts as failed.
                String[] copy = args.clone();
                int failures = 0;
                for (Entity target : targets) {
                    copy[i] = target.getPersistentID().toString();
                    try {
                        execute(server, sender, copy);
                    } catch (CommandException e) {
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
        execute(server, sender, args);
    }

    public static Entity getEntity(MinecraftServer server, IAdvancedSender sender, String token) throws CommandException {
        return getEntity(server, sender, token, Entity.class);
    }

    public static <T extends Entity> T getEntity(MinecraftServer server, IAdvancedSender sender, String token, Class<? extends T> type) throws CommandException {
        Entity entity = EntitySelector.matchOneEntity(sender, token, type);
        if (entity == null) {
            entity = server.func_71203_ab().func_152612_a(token);
        }
        if (entity == null) {
            try {
                UUID id = UUID.fromString(token);
                entity = BackportUtil.getEntityFromUuid(server, id);
                if (entity == null) {
                    entity = BackportUtil.getPlayerByUUID(server.func_71203_ab(), id);
                }
            } catch (IllegalArgumentException e) {
                // Not a UUID either.
            }
        }
        if (entity == null || !type.isInstance(entity)) {
            throw new CommandException("dorsalor.commands.generic.entity.notFound", token);
        }
        return (T) entity;
    }

    public static List<Entity> getEntityList(MinecraftServer server, IAdvancedSender sender, String token) throws CommandException {
        if (!EntitySelector.isSelector(token)) {
            return Collections.singletonList(getEntity(server, sender, token));
        }
        List<Entity> list = EntitySelector.matchEntities(sender, token, Entity.class);
        if (list.isEmpty()) {
            throw new CommandException("dorsalor.commands.generic.entity.notFound", token);
        }
        return list;
    }

    public static EntityPlayerMP getPlayer(MinecraftServer server, IAdvancedSender sender, String token) throws CommandException {
        try {
            return getEntity(server, sender, token, EntityPlayerMP.class);
        } catch (CommandException e) {
            throw new CommandException("dorsalor.commands.generic.player.notFound", token);
        }
    }

    public static EntityPlayerMP getCommandSenderAsPlayer(IAdvancedSender sender) throws CommandException {
        if (sender.getCommandSenderEntity() instanceof EntityPlayerMP) {
            return (EntityPlayerMP) sender.getCommandSenderEntity();
        }
        throw new CommandException("dorsalor.commands.generic.player.unspecified");
    }

    /**
     * The scoreboard name of a target: a player's name, another entity's UUID, or the token itself.
     */
    public static String getEntityName(MinecraftServer server, IAdvancedSender sender, String token) throws CommandException {
        try {
            Entity entity = getEntity(server, sender, token);
            return entity instanceof EntityPlayerMP ? entity.func_70005_c_() : entity.getPersistentID().toString();
        } catch (CommandException e) {
            if (EntitySelector.isSelector(token)) {
                throw e;
            }
            return token;
        }
    }

    public static void notifyCommandListener(IAdvancedSender sender, ICommand command, String key, Object... args) {
        // Flag 1: the host tells ops and the log but leaves the sender to us.
        func_152374_a(sender.getCommandSender(), command, 1, key, args);
        if (sender.sendCommandFeedback()) {
            sender.func_145747_a(new ChatComponentTranslation(key, args));
        }
    }

    public static CoordinateArg parseCoordinate(double base, String arg, boolean centerBlock) throws NumberInvalidException {
        return parseCoordinate(base, arg, -30000000, 30000000, centerBlock);
    }

    /**
     * min and max bound the typed amount; both 0 means no bound.
     */
    public static CoordinateArg parseCoordinate(double base, String arg, int min, int max, boolean centerBlock) throws NumberInvalidException {
        boolean relative = arg.startsWith("~");
        String number = relative ? arg.substring(1) : arg;
        double amount = 0.0D;
        if (!relative || number.length() > 0) {
            amount = func_82363_b(null, number);
            // A whole absolute number means the middle of that block.
            if (centerBlock && !relative && number.indexOf('.') < 0) {
                amount += 0.5D;
            }
        }
        if ((min != 0 || max != 0) && (amount < min || amount > max)) {
            throw new NumberInvalidException(amount < min ? "commands.generic.double.tooSmall" : "commands.generic.double.tooBig", amount, amount < min ? min : max);
        }
        return new CoordinateArg(relative ? base + amount : amount, amount, relative);
    }

    public static double parseDouble(double base, String arg, boolean centerBlock) throws NumberInvalidException {
        return parseCoordinate(base, arg, centerBlock).getResult();
    }

    public static ChunkCoordinates parseBlockPos(IAdvancedSender sender, String[] args, int startIndex) throws NumberInvalidException {
        double[] pos = sender.getPositionVector();
        return BackportUtil.makePos(parseDouble(pos[0], args[startIndex], false), parseDouble(pos[1], args[startIndex + 1], false), parseDouble(pos[2], args[startIndex + 2], false));
    }

    public static NBTTagCompound parseDataTag(String json) throws CommandException {
        try {
            return JsonToNBT.getTagFromJson(json);
        } catch (NBTException e) {
            throw new CommandException("dorsalor.commands.generic.tag.invalid", e.getMessage());
        }
    }

    public static class CoordinateArg {
        private final double result;
        private final double amount;
        private final boolean relative;

        CoordinateArg(double result, double amount, boolean relative) {
            this.result = result;
            this.amount = amount;
            this.relative = relative;
        }

        public double getResult() {
            return result;
        }

        public double getAmount() {
            return amount;
        }

        public boolean isRelative() {
            return relative;
        }
    }
}
