// Stand-in for the host: the health criteria, which commands may not change.
package net.minecraft.scoreboard;

public class ScoreHealthCriteria extends ScoreDummyCriteria {
    public ScoreHealthCriteria(String name) {
        super(name);
    }

    public boolean func_96637_b() {
        return true;
    }
}
