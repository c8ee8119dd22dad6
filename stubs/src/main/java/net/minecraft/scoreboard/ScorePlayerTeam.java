// Stand-in for the host: a team on the scoreboard, with its members.
package net.minecraft.scoreboard;

import java.util.*;

public class ScorePlayerTeam extends Team {
    private final String name;
    private final Collection<String> members = new HashSet<>();
    private String displayName, prefix = "", suffix = "";
    private boolean friendlyFire = true, seeInvisibles = true;

    public ScorePlayerTeam(String name) {
        this.name = displayName = name;
    }

    public String func_96661_b() {
        return name;
    }

    public String func_96669_c() {
        return displayName;
    }

    /**
     * The game's setters reject null and report changes to the scoreboard; these accept null and
     * report nothing.
     */
    public void func_96664_a(String name) {
        displayName = name;
    }

    public Collection<String> func_96670_d() {
        return members;
    }

    public void func_96666_b(String prefix) {
        this.prefix = prefix;
    }

    public void func_96662_c(String suffix) {
        this.suffix = suffix;
    }

    public String func_142053_d(String name) {
        return prefix + name + suffix;
    }

    public static String func_96667_a(Team team, String name) {
        return team == null ? name : team.func_142053_d(name);
    }

    public void func_96660_a(boolean allow) {
        friendlyFire = allow;
    }

    public void func_98300_b(boolean see) {
        seeInvisibles = see;
    }
}
