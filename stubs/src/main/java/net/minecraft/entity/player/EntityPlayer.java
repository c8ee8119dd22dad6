// Stand-in for the host: a player, with inventory and game profile.
package net.minecraft.entity.player;

import com.mojang.authlib.*;

import net.minecraft.command.*;
import net.minecraft.entity.*;
import net.minecraft.item.*;
import net.minecraft.scoreboard.*;
import net.minecraft.util.*;
import net.minecraft.world.*;

public abstract class EntityPlayer extends EntityLivingBase implements ICommandSender {
    public InventoryPlayer field_71071_by = new InventoryPlayer();
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    public int field_71068_ca;
    private final GameProfile field_146106_i;

    public EntityPlayer(World world, GameProfile profile) {
        super(world);
        field_146106_i = profile;
        field_96093_i = profile.getId();
    }

    public GameProfile func_146103_bH() {
        return field_146106_i;
    }

    public String getDisplayName() {
        return field_146106_i.getName();
    }

    public String func_70005_c_() {
        return field_146106_i.getName();
    }

    public IChatComponent func_145748_c_() {
        return new ChatComponentText(getDisplayName());
    }

    public World func_130014_f_() {
        return field_70170_p;
    }

    public Team func_96124_cp() {
        return field_70170_p.func_96441_U().func_96509_i(func_70005_c_());
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        return (!field_71075_bZ.field_75102_a || source.func_76357_e()) && super.func_70097_a(source, amount);
    }

    public ItemStack func_70694_bm() {
        // Has no hotbar bound check, while the game gives null when the selected slot is outside 0
        // to 8.
        return field_71071_by.field_70462_a[field_71071_by.field_70461_c];
    }
}
