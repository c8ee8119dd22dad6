// Stand-in for the host: a named objective on the scoreboard.
package net.minecraft.scoreboard;

public class ScoreObjective {
    private final String field_96684_b;
    private final IScoreObjectiveCriteria field_96685_c;
    private String field_96683_d;

    public ScoreObjective(Scoreboard board, String name, IScoreObjectiveCriteria criteria) {
        field_96684_b = name;
        field_96685_c = criteria;
        field_96683_d = name;
    }

    public String func_96679_b() {
        return field_96684_b;
    }

    public IScoreObjectiveCriteria func_96680_c() {
        return field_96685_c;
    }

    public String func_96678_d() {
        return field_96683_d;
    }

    public void func_96681_a(String name) {
        field_96683_d = name;
    }
}
