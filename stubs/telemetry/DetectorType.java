// Stand-in for ML Kit telemetry's barcode detector type.
package telemetry;

public enum DetectorType {
    TYPE_THICK,
    TYPE_THIN
}
