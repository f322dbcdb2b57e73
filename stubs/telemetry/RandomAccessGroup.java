// Stand-in for a Guava multimap's random-access value collection: a copy of the list.
package telemetry;

import java.util.ArrayList;
import java.util.List;

public class RandomAccessGroup extends ArrayList {
    public RandomAccessGroup(GroupedValues owner, Object key, List values, Object ancestor) {
        super(values);
    }
}
