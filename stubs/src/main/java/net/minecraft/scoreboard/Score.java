// Stand-in for the host: one name's points on one objective.
package net.minecraft.scoreboard;

public class Score {
    private final ScoreObjective field_96657_c;
    private int field_96655_e;

    public Score(Scoreboard board, ScoreObjective objective, String name) {
        field_96657_c = objective;
    }

    public void func_96649_a(int amount) {
        field_96655_e += amount;
    }

    public void func_96646_b(int amount) {
        field_96655_e -= amount;
    }

    public int func_96652_c() {
        return field_96655_e;
    }

    public void func_96647_c(int points) {
        field_96655_e = points;
    }

    public ScoreObjective func_96645_d() {
        return field_96657_c;
    }
}
