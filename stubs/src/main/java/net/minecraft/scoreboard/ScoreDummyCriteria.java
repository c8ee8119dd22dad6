// Stand-in for the host: a criteria whose scores only change when set.
package net.minecraft.scoreboard;

public class ScoreDummyCriteria implements IScoreObjectiveCriteria {
    private final String name;

    public ScoreDummyCriteria(String name) {
        this.name = name;
        field_96643_a.put(name, this);
    }

    public String func_96636_a() {
        return name;
    }

    public boolean func_96637_b() {
        return false;
    }
}
