// Stand-in for ML Kit telemetry's aggregated-event record.
package telemetry;

public class Aggregate {
    public Aggregate(AggregateBuilder builder) {
    }
}
