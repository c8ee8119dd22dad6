// Stand-in for the host: a pig.
package net.minecraft.entity.passive;

import net.minecraft.entity.*;
import net.minecraft.world.*;

public class EntityPig extends EntityLiving {
    public EntityPig(World world) {
        super(world);
    }
}
