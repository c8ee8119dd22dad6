// Stand-in for the host: an event about an entity.
package net.minecraftforge.event.entity;

import cpw.mods.fml.common.eventhandler.*;

import net.minecraft.entity.*;

public class EntityEvent extends Event {
    public final Entity entity;

    public EntityEvent(Entity entity) {
        this.entity = entity;
    }
}
