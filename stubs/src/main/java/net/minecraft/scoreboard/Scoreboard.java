// Stand-in for the host: objectives, scores, display slots and teams.
package net.minecraft.scoreboard;

import java.util.*;

public class Scoreboard {
    private final Map<String, ScoreObjective> objectives = new LinkedHashMap<>();
    public final Map field_96544_c = new LinkedHashMap();
    private final ScoreObjective[] slots = new ScoreObjective[3];
    private final Map<String, ScorePlayerTeam> teams = new LinkedHashMap<>();

    public ScoreObjective func_96518_b(String name) {
        return objectives.get(name);
    }

    public ScoreObjective func_96535_a(String name, IScoreObjectiveCriteria criteria) {
        // An existing name is replaced here; the game throws IllegalArgumentException instead.
        objectives.put(name, new ScoreObjective(name, criteria));
        return objectives.get(name);
    }

    public void func_96519_k(ScoreObjective objective) {
        objectives.remove(objective.func_96679_b());
        Collections.replaceAll(Arrays.asList(slots), objective, null);
        for (Object scores : field_96544_c.values()) {
            ((Map) scores).remove(objective);
        }
    }

    public Collection<ScoreObjective> func_96514_c() {
        return objectives.values();
    }

    public Collection<String> func_96526_d() {
        return field_96544_c.keySet();
    }

    public Score func_96529_a(String name, ScoreObjective objective) {
        Map<ScoreObjective, Score> scores = func_96510_d(name);
        field_96544_c.put(name, scores);
        scores.putIfAbsent(objective, new Score(objective));
        return scores.get(objective);
    }

    public Map<ScoreObjective, Score> func_96510_d(String name) {
        return (Map) field_96544_c.getOrDefault(name, new LinkedHashMap());
    }

    public void func_96515_c(String name) {
        field_96544_c.remove(name);
    }

    public void func_96530_a(int slot, ScoreObjective objective) {
        slots[slot] = objective;
    }

    public static int func_96537_j(String name) {
        return Arrays.asList("list", "sidebar", "belowName").indexOf(name);
    }

    public ScorePlayerTeam func_96508_e(String name) {
        return teams.get(name);
    }

    public ScorePlayerTeam func_96527_f(String name) {
        // An existing team name is replaced here; the game throws instead.
        teams.put(name, new ScorePlayerTeam(name));
        return teams.get(name);
    }

    public void func_96511_d(ScorePlayerTeam team) {
        teams.remove(team.func_96661_b());
    }

    public Collection<ScorePlayerTeam> func_96525_g() {
        return teams.values();
    }

    public boolean func_151392_a(String name, String team) {
        func_96524_g(name);
        // An unknown team throws NullPointerException after the name leaves its old team; the game
        // just returns false.
        return teams.get(team).func_96670_d().add(name);
    }

    public boolean func_96524_g(String name) {
        ScorePlayerTeam team = func_96509_i(name);
        return team != null && team.func_96670_d().remove(name);
    }

    public ScorePlayerTeam func_96509_i(String name) {
        for (ScorePlayerTeam team : teams.values()) {
            if (team.func_96670_d().contains(name)) {
                return team;
            }
        }
        return null;
    }
}
