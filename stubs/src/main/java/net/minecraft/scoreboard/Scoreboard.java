// Stand-in for the host: objectives, scores by name, display slots and teams.
package net.minecraft.scoreboard;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.EnumChatFormatting;

public class Scoreboard {
    private final Map<String, ScoreObjective> field_96545_a = new LinkedHashMap<String, ScoreObjective>();
    public final Map field_96544_c = new LinkedHashMap();
    // 0 list, 1 sidebar, 2 belowName, 3..18 sidebar.team.<colour>.
    private final ScoreObjective[] field_96541_d = new ScoreObjective[19];
    private final Map<String, ScorePlayerTeam> field_96542_e = new LinkedHashMap<String, ScorePlayerTeam>();
    private final Map<String, ScorePlayerTeam> field_96540_f = new HashMap<String, ScorePlayerTeam>();

    public ScoreObjective func_96518_b(String name) {
        return field_96545_a.get(name);
    }

    public ScoreObjective func_96535_a(String name, IScoreObjectiveCriteria criteria) {
        if (field_96545_a.containsKey(name)) {
            throw new IllegalArgumentException("Objective " + name + " exists");
        }
        ScoreObjective objective = new ScoreObjective(this, name, criteria);
        field_96545_a.put(name, objective);
        return objective;
    }

    public void func_96519_k(ScoreObjective objective) {
        field_96545_a.remove(objective.func_96679_b());
        for (int i = 0; i < field_96541_d.length; i++) {
            if (field_96541_d[i] == objective) {
                field_96541_d[i] = null;
            }
        }
        for (Object scores : field_96544_c.values()) {
            ((Map) scores).remove(objective);
        }
    }

    public Collection<ScoreObjective> func_96514_c() {
        return field_96545_a.values();
    }

    public Collection<String> func_96526_d() {
        return field_96544_c.keySet();
    }

    public Score func_96529_a(String name, ScoreObjective objective) {
        Map<ScoreObjective, Score> scores = (Map<ScoreObjective, Score>) field_96544_c.get(name);
        if (scores == null) {
            scores = new LinkedHashMap<ScoreObjective, Score>();
            field_96544_c.put(name, scores);
        }
        Score score = scores.get(objective);
        if (score == null) {
            score = new Score(this, objective, name);
            scores.put(objective, score);
        }
        return score;
    }

    public Map<ScoreObjective, Score> func_96510_d(String name) {
        Map<ScoreObjective, Score> scores = (Map<ScoreObjective, Score>) field_96544_c.get(name);
        return scores == null ? new HashMap<ScoreObjective, Score>() : scores;
    }

    public void func_96515_c(String name) {
        field_96544_c.remove(name);
    }

    public void func_96530_a(int slot, ScoreObjective objective) {
        field_96541_d[slot] = objective;
    }

    public static String func_96517_b(int slot) {
        return slot == 0 ? "list" : slot == 1 ? "sidebar" : slot == 2 ? "belowName"
                : slot < 19 ? "sidebar.team." + EnumChatFormatting.values()[slot - 3].func_96297_d() : null;
    }

    public static int func_96537_j(String name) {
        for (int slot = 0; slot < 19; slot++) {
            if (func_96517_b(slot).equalsIgnoreCase(name)) {
                return slot;
            }
        }
        return -1;
    }

    public ScorePlayerTeam func_96508_e(String name) {
        return field_96542_e.get(name);
    }

    public ScorePlayerTeam func_96527_f(String name) {
        if (field_96542_e.containsKey(name)) {
            throw new IllegalArgumentException("Team " + name + " exists");
        }
        ScorePlayerTeam team = new ScorePlayerTeam(this, name);
        field_96542_e.put(name, team);
        return team;
    }

    public void func_96511_d(ScorePlayerTeam team) {
        field_96542_e.remove(team.func_96661_b());
        for (String name : team.func_96670_d()) {
            field_96540_f.remove(name);
        }
    }

    public Collection<ScorePlayerTeam> func_96525_g() {
        return field_96542_e.values();
    }

    // A name is on at most one team: joining one leaves the other.
    public boolean func_151392_a(String name, String teamName) {
        ScorePlayerTeam team = func_96508_e(teamName);
        if (team == null) {
            return false;
        }
        func_96524_g(name);
        field_96540_f.put(name, team);
        team.func_96670_d().add(name);
        return true;
    }

    public boolean func_96524_g(String name) {
        ScorePlayerTeam team = func_96509_i(name);
        if (team == null) {
            return false;
        }
        func_96512_b(name, team);
        return true;
    }

    public void func_96512_b(String name, ScorePlayerTeam team) {
        if (func_96509_i(name) != team) {
            throw new IllegalStateException(name + " is not on team " + team.func_96661_b());
        }
        field_96540_f.remove(name);
        team.func_96670_d().remove(name);
    }

    public ScorePlayerTeam func_96509_i(String name) {
        return field_96540_f.get(name);
    }
}
