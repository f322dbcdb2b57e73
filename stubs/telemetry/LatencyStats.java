// Stand-in for ML Kit telemetry's latency statistics record.
package telemetry;

import builders.RecordBuilder;

public class LatencyStats {
    public LatencyStats(RecordBuilder builder) {
    }
}
