// Stand-in for a Google Play services measurement (Analytics) internal: only the members this app calls.
package app.measurement;

import android.content.Context;

public class MeasurementHub {
    public MeasurementCore.Config config;
    public Context context;
    public Boolean measurementEnabled;
    public ResultDispatcher resultDispatcher;

    public static void requireActive(ResultDispatcher dispatcher) {
    }

    public ServiceConnector getConnector() {
        return null;
    }

    public RemoteServiceClient remoteClient() {
        return null;
    }
}
