// Stand-in for the host: a team on the scoreboard, with its members' names.
package net.minecraft.scoreboard;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class ScorePlayerTeam extends Team {
    private final String field_96675_b;
    private final Set<String> field_96676_c = new HashSet<String>();
    private String field_96673_d;
    private String field_96674_e = "";
    private String field_96671_f = "";
    private boolean field_96672_g = true;
    private boolean field_98301_h = true;

    public ScorePlayerTeam(Scoreboard board, String name) {
        field_96675_b = name;
        field_96673_d = name;
    }

    public String func_96661_b() {
        return field_96675_b;
    }

    public String func_96669_c() {
        return field_96673_d;
    }

    public void func_96664_a(String name) {
        field_96673_d = name;
    }

    public Collection<String> func_96670_d() {
        return field_96676_c;
    }

    public void func_96666_b(String prefix) {
        field_96674_e = prefix;
    }

    public void func_96662_c(String suffix) {
        field_96671_f = suffix;
    }

    public String func_142053_d(String name) {
        return field_96674_e + name + field_96671_f;
    }

    public static String func_96667_a(Team team, String name) {
        return team == null ? name : team.func_142053_d(name);
    }

    public void func_96660_a(boolean allow) {
        field_96672_g = allow;
    }

    public void func_98300_b(boolean see) {
        field_98301_h = see;
    }
}
