// Stand-in for a Google Play services measurement (Analytics) internal: only the members this app calls.
package app.measurement;

public class MeasurementConnection {
    public boolean connecting;
    public ServiceConnector connector;
}
