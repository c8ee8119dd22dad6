// Stand-in for the host: entity classes by their save names.
package net.minecraft.entity;

import java.util.*;

import net.minecraft.entity.item.*;
import net.minecraft.entity.monster.*;
import net.minecraft.entity.passive.*;
import net.minecraft.world.*;

public class EntityList {
    public static Map field_75625_b = new HashMap();
    public static Map field_75626_c = new HashMap();

    static {
        // Only five kinds are registered here, unlike the host.
        func_75618_a(EntityItem.class, "Item");
        func_75618_a(EntityMinecartCommandBlock.class, "MinecartCommandBlock");
        func_75618_a(EntityZombie.class, "Zombie");
        func_75618_a(EntityPig.class, "Pig");
        func_75618_a(EntityHorse.class, "EntityHorse");
    }

    private static void func_75618_a(Class type, String name) {
        field_75625_b.put(name, type);
        field_75626_c.put(type, name);
    }

    public static Entity func_75620_a(String name, World world) {
        Class type = (Class) field_75625_b.get(name);
        try {
            return type == null ? null : (Entity) type.getConstructor(World.class).newInstance(world);
        } catch (Exception e) {
            // The host prints the error and returns null.
            throw new RuntimeException(e);
        }
    }
}
