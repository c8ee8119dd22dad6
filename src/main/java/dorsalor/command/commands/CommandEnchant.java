/*
 * Implements /enchant on the item held by the player in args 0, with args 1 naming or numbering
 * the enchantment and args 2 giving the level. Checks run in order: a known id, a level within the
 * enchantment's own range, a held item, an item the enchantment applies to, and no clash with the
 * item's current enchantments; only then is the enchantment added.
 */
package dorsalor.command.commands;

import dorsalor.command.FutureCommandBase;
import dorsalor.command.sender.IAdvancedSender;

import java.util.Arrays;
import java.util.List;

import net.minecraft.command.CommandException;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.server.MinecraftServer;

public class CommandEnchant extends FutureCommandBase {
    // 1.8 enchantment names at their ids; ids without one are blank.
    private static final List<String> NAMES = Arrays.asList(("protection fire_protection feather_falling blast_protection projectile_protection respiration"
            + " aqua_affinity thorns         sharpness smite bane_of_arthropods knockback fire_aspect looting           efficiency silk_touch unbreaking"
            + " fortune             power punch flame infinity          luck_of_the_sea lure").split(" "));

    @Override
    public String func_71517_b() {
        return "enchant";
    }

    @Override
    public void execute(MinecraftServer server, IAdvancedSender sender, String[] args) throws CommandException {
        if (args.length < 2) {
            throw wrongUsage(sender);
        }
        ItemStack held = getPlayer(server, sender, args[0]).func_70694_bm();
        int id = NAMES.indexOf(args[1]);
        // A name not in the list is read as a number of at least 0.
        id = id >= 0 ? id : func_71528_a(sender, args[1], 0);
        Enchantment enchantment = id < Enchantment.field_77331_b.length ? Enchantment.field_77331_b[id] : null;
        if (enchantment == null) {
            throw new CommandException(key("notFound"), id);
        }
        // The level must lie between the enchantment's own minimum and maximum; without args 2 it
        // is 1.
        int level = args.length > 2 ? func_71532_a(sender, args[2], enchantment.func_77319_d(), enchantment.func_77325_b()) : 1;
        if (held == null) {
            throw new CommandException(key("noItem"));
        }
        if (!enchantment.func_92089_a(held)) {
            throw new CommandException(key("cantEnchant"));
        }
        // Refused when it clashes with (or repeats) an enchantment the item has.
        NBTTagList list = held.func_77986_q();
        for (int i = 0; list != null && i < list.func_74745_c(); i++) {
            NBTTagCompound tag = list.func_150305_b(i);
            int otherId = tag.func_74765_d("id");
            // A stored id outside the enchantment array is passed over instead of failing.
            Enchantment other = otherId >= 0 && otherId < Enchantment.field_77331_b.length ? Enchantment.field_77331_b[otherId] : null;
            if (other != null && !other.func_77326_a(enchantment)) {
                throw new CommandException(key("cantCombine"), enchantment.func_77316_c(level), other.func_77316_c(tag.func_74765_d("lvl")));
            }
        }
        held.func_77966_a(enchantment, level);
        notifyCommandListener(sender, this, key("success"));
    }
}
