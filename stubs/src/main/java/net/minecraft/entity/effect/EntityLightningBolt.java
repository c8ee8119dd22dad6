// Stand-in for the host: a lightning bolt.
package net.minecraft.entity.effect;

import net.minecraft.entity.*;
import net.minecraft.world.*;

public class EntityLightningBolt extends Entity {
    public EntityLightningBolt(World world, double x, double y, double z) {
        super(world);
    }
}
