// Stand-in for a Google Play services measurement (Analytics) internal: only the members this app calls.
package app.measurement;

import measurementtasks.MeasurementTask;

public class RemoteServiceClient extends ServiceConnector {
    public AppInfo buildAppInfo(boolean full) {
        return null;
    }

    public void checkInitialized() {
    }

    public DiagnosticLog diagnostics() {
        return null;
    }

    public void flushQueue() {
    }

    public void onServiceAttached() {
    }

    public void runWhenConnected(MeasurementTask task) {
    }

    public void sendConditionalProperty(ConditionalProperty property) {
    }
}
