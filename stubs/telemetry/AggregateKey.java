// Stand-in for ML Kit telemetry's aggregation key.
package telemetry;

public class AggregateKey {
}
