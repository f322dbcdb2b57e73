// Stand-in for ML Kit telemetry's event type.
package telemetry;

public enum EventType {
    UNKNOWN_EVENT,
    AGGREGATED_ON_DEVICE_BARCODE_DETECTION
}
