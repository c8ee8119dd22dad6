// Stand-in for the host: a potion effect on an entity, counted down in ticks.
package net.minecraft.potion;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;

public class PotionEffect {
    private int field_76462_a;
    private int field_76460_b;
    private int field_76461_c;
    private boolean field_82724_e;

    public PotionEffect(int id, int duration, int amplifier, boolean ambient) {
        field_76462_a = id;
        field_76460_b = duration;
        field_76461_c = amplifier;
        field_82724_e = ambient;
    }

    // A stronger effect replaces this one; an equal one may only lengthen it.
    public void func_76452_a(PotionEffect other) {
        if (other.field_76461_c > field_76461_c) {
            field_76461_c = other.field_76461_c;
            field_76460_b = other.field_76460_b;
        } else if (other.field_76461_c == field_76461_c && field_76460_b < other.field_76460_b) {
            field_76460_b = other.field_76460_b;
        } else if (!other.field_82724_e && field_82724_e) {
            field_82724_e = false;
        }
    }

    public int func_76456_a() {
        return field_76462_a;
    }

    public String func_76453_d() {
        return Potion.field_76425_a[field_76462_a].func_76393_a();
    }

    // One tick; instant health and harm act on their first tick. False once it has run out.
    public boolean func_76455_a(EntityLivingBase entity) {
        if (field_76460_b > 0) {
            if (field_76462_a == 6) {
                entity.func_70606_j(entity.func_110143_aJ() + (4 << field_76461_c));
            } else if (field_76462_a == 7) {
                entity.func_70097_a(DamageSource.field_76376_m, 6 << field_76461_c);
            }
            field_76460_b = Potion.field_76425_a[field_76462_a].func_76403_b() ? 0 : field_76460_b - 1;
        }
        return field_76460_b > 0;
    }

    public NBTTagCompound func_82719_a(NBTTagCompound tag) {
        tag.func_74774_a("Id", (byte) field_76462_a);
        tag.func_74774_a("Amplifier", (byte) field_76461_c);
        tag.func_74768_a("Duration", field_76460_b);
        tag.func_74757_a("Ambient", field_82724_e);
        return tag;
    }

    public static PotionEffect func_82722_b(NBTTagCompound tag) {
        return new PotionEffect(tag.func_74771_c("Id"), tag.func_74762_e("Duration"), tag.func_74771_c("Amplifier"), tag.func_74767_n("Ambient"));
    }
}
