// Stand-in for ML Kit telemetry's latency aggregator: only the members this app calls.
package telemetry;

import java.util.ArrayList;
import java.util.HashMap;

public class EventAggregator {
    public final HashMap aggregates = new HashMap();

    public String currentLabel() {
        return "";
    }

    /** Value at the given percentile of a sorted list of Longs (0 for an empty list). */
    public static long percentile(ArrayList values, double percent) {
        if (values.isEmpty()) {
            return 0L;
        }
        int index = (int) Math.round(percent / 100.0 * (values.size() - 1));
        return (Long) values.get(index);
    }
}
