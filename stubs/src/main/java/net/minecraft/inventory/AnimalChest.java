// Stand-in for the host: a horse's inventory.
package net.minecraft.inventory;

public class AnimalChest extends InventoryBasic {
    public AnimalChest(String title, int size) {
        super(title, false, size);
    }
}
