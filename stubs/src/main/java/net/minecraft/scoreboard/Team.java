// Stand-in for the host: what entities on a team share.
package net.minecraft.scoreboard;

public abstract class Team {
    public abstract String func_96661_b();

    public abstract String func_142053_d(String name);
}
