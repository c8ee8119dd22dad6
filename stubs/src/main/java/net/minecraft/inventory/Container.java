// Stand-in for the host: a player's open container; there is no client screen to keep in step.
package net.minecraft.inventory;

public class Container {
    public void func_75142_b() {
    }
}
