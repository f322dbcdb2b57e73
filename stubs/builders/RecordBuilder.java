// Stand-in for ML Kit telemetry's record builder: only the members this app calls.
package builders;

public class RecordBuilder {
    public Object primary;
    public Object secondary;
    public long highest;
    public long median;
    public long lowerQuartile;
    public long lowest;
}
