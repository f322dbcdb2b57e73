// Stand-in for a Google Play services measurement (Analytics) internal: only the members this app calls.
package app.measurement;

public class MeasurementCore {
    public Object clock;
    public Config config;
    public DiagnosticLog diagnosticLog;
    public EventLogger eventLogger;
    public TriggerHandler handler;
    public WorkerScheduler scheduler;
    public SettingsStore settings;

    public static void requireHandler(TriggerHandler handler) {
    }

    public static void requireInitialized(Object component) {
    }

    public static void requireLogger(EventLogger logger) {
    }

    public static void requireSettings(SettingsStore settings) {
    }

    public ActivityTracker activityTracker() {
        return null;
    }

    public boolean isEnabled() {
        return false;
    }

    public RemoteServiceClient remoteClient() {
        return null;
    }

    public static class ActivityTracker {
        public void reset() {
        }
    }

    /** Measurement configuration; nothing is enabled. */
    public static class Config {
        public boolean isEnabled() {
            return false;
        }

        public boolean isEnabled(Object appId, Object flag) {
            return false;
        }

        public boolean hasFlag(Object appId, Object flag) {
            return false;
        }
    }
}
