// Stand-in for a Google Play services measurement (Analytics) internal: only the members this app calls.
package app.measurement;

public class ServiceConnector {
    public Object hub;
    public MeasurementService service;

    public void checkOnWorkerThread() {
    }

    public void ensureInitialized() {
    }

    public DiagnosticLog getLog() {
        return null;
    }

    public Utils getUtils() {
        return null;
    }

    public void handleDisconnect() {
    }

    public boolean isConnected() {
        return false;
    }

    public void onConnected() {
    }

    public void restart(boolean force) {
    }

    public void runOnService(ConnectorTask task) {
    }

    public void touch() {
    }

    public boolean usesRemoteService() {
        return false;
    }

    public static class Utils {
        public int getClientVersion() {
            return 0;
        }
    }
}
