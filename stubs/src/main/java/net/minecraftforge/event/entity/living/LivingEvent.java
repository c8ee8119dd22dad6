// Stand-in for the host: events about living entities; the update event is posted every tick.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.*;
import net.minecraftforge.event.entity.*;

public class LivingEvent extends EntityEvent {
    public final EntityLivingBase entityLiving;

    public LivingEvent(EntityLivingBase entity) {
        super(entity);
        entityLiving = entity;
    }

    public static class LivingUpdateEvent extends LivingEvent {
        public LivingUpdateEvent(EntityLivingBase entity) {
            super(entity);
        }
    }
}
