// Stand-in for the host: one name's points on one objective.
package net.minecraft.scoreboard;

public class Score {
    private final ScoreObjective objective;
    private int points;

    public Score(ScoreObjective objective) {
        this.objective = objective;
    }

    public int func_96652_c() {
        return points;
    }

    public void func_96647_c(int points) {
        this.points = points;
    }

    public ScoreObjective func_96645_d() {
        return objective;
    }
}
