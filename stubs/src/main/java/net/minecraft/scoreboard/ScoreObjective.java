// Stand-in for the host: a named objective on the scoreboard.
package net.minecraft.scoreboard;

public class ScoreObjective {
    private final String name;
    private final IScoreObjectiveCriteria criteria;
    private String displayName;

    public ScoreObjective(String name, IScoreObjectiveCriteria criteria) {
        this.name = displayName = name;
        this.criteria = criteria;
    }

    public String func_96679_b() {
        return name;
    }

    public IScoreObjectiveCriteria func_96680_c() {
        return criteria;
    }

    public String func_96678_d() {
        return displayName;
    }

    public void func_96681_a(String name) {
        // The game also notifies its scoreboard here; this stub doesn't.
        displayName = name;
    }
}
