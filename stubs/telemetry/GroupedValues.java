// Stand-in for a Guava multimap copy in ML Kit telemetry: only the members this app calls.
package telemetry;

import java.util.HashMap;

public class GroupedValues {
    public final HashMap groups = new HashMap();

    public Object keys() {
        return new KeyView(groups.keySet());
    }
}
