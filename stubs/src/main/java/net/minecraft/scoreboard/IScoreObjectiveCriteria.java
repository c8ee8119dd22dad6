// Stand-in for the host: what an objective counts, registered by name.
package net.minecraft.scoreboard;

import java.util.*;

public interface IScoreObjectiveCriteria {
    Map field_96643_a = new HashMap();
    IScoreObjectiveCriteria field_96641_b = new ScoreDummyCriteria("dummy");

    String func_96636_a();

    boolean func_96637_b();
}
