// Stand-in for the host: a criteria whose scores only change when set.
package net.minecraft.scoreboard;

public class ScoreDummyCriteria implements IScoreObjectiveCriteria {
    private final String field_96644_g;

    public ScoreDummyCriteria(String name) {
        field_96644_g = name;
        IScoreObjectiveCriteria.field_96643_a.put(name, this);
    }

    public String func_96636_a() {
        return field_96644_g;
    }

    public boolean func_96637_b() {
        return false;
    }
}
