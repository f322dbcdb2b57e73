// Stand-in for ML Kit telemetry's aggregated-event record builder.
package telemetry;

public class AggregateBuilder {
    public int eventCount;
    public AggregateKey key;
    public LatencyStats stats;
}
