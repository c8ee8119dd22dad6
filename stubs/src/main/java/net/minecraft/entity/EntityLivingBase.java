// Stand-in for the host: an entity with health and potion effects.
package net.minecraft.entity;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.potion.PotionEffect;
import net.minecraft.scoreboard.Team;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;

public abstract class EntityLivingBase extends Entity {
    private final Map<Integer, PotionEffect> field_70713_bf = new HashMap<Integer, PotionEffect>();
    private float health;

    public EntityLivingBase(World world) {
        super(world);
        health = func_110138_aP();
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

    public boolean func_70089_S() {
        return super.func_70089_S() && health > 0.0F;
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        if (field_70170_p.field_72995_K || health <= 0.0F) {
            return false;
        }
        func_70606_j(health - amount);
        if (health <= 0.0F) {
            func_70645_a(source);
        }
        return true;
    }

    public void func_70645_a(DamageSource source) {
        func_70106_y();
    }

    // Forge's update event comes first; a cancelled one skips the whole tick.
    public void func_70071_h_() {
        if (!MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this))) {
            super.func_70071_h_();
        }
    }

    public void func_70030_z() {
        super.func_70030_z();
        for (Iterator<PotionEffect> it = field_70713_bf.values().iterator(); it.hasNext(); ) {
            if (!it.next().func_76455_a(this)) {
                it.remove();
            }
        }
    }

    public void func_70690_d(PotionEffect effect) {
        PotionEffect old = field_70713_bf.get(effect.func_76456_a());
        if (old == null) {
            field_70713_bf.put(effect.func_76456_a(), effect);
        } else {
            old.func_76452_a(effect);
        }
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

    // 0 held, 1..4 armour feet..head.
    public abstract ItemStack func_71124_b(int slot);

    public void func_70062_b(int slot, ItemStack stack) {
    }

    public ItemStack func_70694_bm() {
        return func_71124_b(0);
    }

    public Team func_96124_cp() {
        return field_70170_p.func_96441_U().func_96509_i(func_110124_au().toString());
    }

    public void func_70634_a(double x, double y, double z) {
        func_70012_b(x, y, z, field_70177_z, field_70125_A);
    }

    protected void func_70014_b(NBTTagCompound tag) {
        tag.func_74776_a("Health", health);
        NBTTagList effects = new NBTTagList();
        for (PotionEffect effect : field_70713_bf.values()) {
            effects.func_74742_a(effect.func_82719_a(new NBTTagCompound()));
        }
        tag.func_74782_a("ActiveEffects", effects);
    }

    protected void func_70037_a(NBTTagCompound tag) {
        if (tag.func_150297_b("Health", 99)) {
            func_70606_j(tag.func_74760_g("Health"));
        }
        field_70713_bf.clear();
        NBTTagList effects = tag.func_150295_c("ActiveEffects", 10);
        for (int i = 0; i < effects.func_74745_c(); i++) {
            func_70690_d(PotionEffect.func_82722_b(effects.func_150305_b(i)));
        }
    }
}
