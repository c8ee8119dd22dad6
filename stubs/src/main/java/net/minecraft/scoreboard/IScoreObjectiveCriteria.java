// Stand-in for the host: what an objective counts; each criteria registers itself by name.
package net.minecraft.scoreboard;

import java.util.HashMap;
import java.util.Map;

public interface IScoreObjectiveCriteria {
    Map field_96643_a = new HashMap();
    IScoreObjectiveCriteria field_96641_b = new ScoreDummyCriteria("dummy");
    IScoreObjectiveCriteria field_96638_f = new ScoreHealthCriteria("health");

    String func_96636_a();

    boolean func_96637_b();
}
