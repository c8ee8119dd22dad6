// Stand-in for the host: what a player's game mode allows.
package net.minecraft.entity.player;

public class PlayerCapabilities {
    public boolean field_75102_a;
    public boolean field_75101_c;
    public boolean field_75098_d;
}
