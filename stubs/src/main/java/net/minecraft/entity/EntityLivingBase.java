// Stand-in for the host: an entity with health and effects.
package net.minecraft.entity;

import java.util.*;

import net.minecraft.item.*;
import net.minecraft.nbt.*;
import net.minecraft.potion.*;
import net.minecraft.scoreboard.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.living.*;

public abstract class EntityLivingBase extends Entity {
    private final Map<Integer, PotionEffect> field_70713_bf = new HashMap<Integer, PotionEffect>();
    private float health = func_110138_aP();
    private final ItemStack[] field_82182_bS = new ItemStack[5];

    public EntityLivingBase(World world) {
        super(world);
    }

    public float func_110143_aJ() {
        return health;
    }

    public void func_70606_j(float value) {
        health = Math.max(0.0F, Math.min(value, func_110138_aP()));
    }

    public float func_110138_aP() {
        return 20.0F;
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        // Takes the full amount with no armour, potion or hurt-time checks, and returns true even
        // if health was already zero.
        func_70606_j(health - amount);
        if (health <= 0.0F) {
            func_70106_y();
        }
        return true;
    }

    public void func_70071_h_() {
        // Only posts the Forge update event, while the game's tick also updates effects, health
        // and movement.
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this));
    }

    public void func_70690_d(PotionEffect effect) {
        field_70713_bf.put(effect.func_76456_a(), effect);
    }

    public void func_82170_o(int id) {
        field_70713_bf.remove(id);
    }

    public void func_70674_bp() {
        field_70713_bf.clear();
    }

    public boolean func_82165_m(int id) {
        return field_70713_bf.containsKey(id);
    }

    public Collection<PotionEffect> func_70651_bq() {
        return field_70713_bf.values();
    }

    public ItemStack func_70694_bm() {
        return field_82182_bS[0];
    }

    public void func_70062_b(int slot, ItemStack stack) {
        field_82182_bS[slot] = stack;
    }

    public Team func_96124_cp() {
        return field_70170_p.func_96441_U().func_96509_i(field_96093_i.toString());
    }

    public void func_70634_a(double x, double y, double z) {
        func_70012_b(x, y, z, field_70177_z, field_70125_A);
    }

    protected void func_70014_b(NBTTagCompound tag) {
        tag.func_74776_a("Health", health);
    }

    protected void func_70037_a(NBTTagCompound tag) {
        func_70606_j(tag.func_74760_g("Health"));
    }
}
