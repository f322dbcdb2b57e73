// Stand-in for a Google Play services measurement (Analytics) internal: only the members this app calls.
package app.measurement;

import android.os.Bundle;
import android.os.Handler;

import java.util.List;

public class EventLogger extends WorkerComponent {
    public Object core;
    public Object hub;

    public static void onConsentStateChanged(EventLogger logger, InitStateFactory state, InitStateFactory previous) {
    }

    public static void updateConsentState(EventLogger logger, InitStateFactory state, long time, boolean delayed, boolean force) {
    }

    public void applyConsentState(InitStateFactory state) {
    }

    public void checkInitialized() {
    }

    public void checkOnWorkerThread() {
    }

    public DiagnosticLog diagnostics() {
        return null;
    }

    public DiagnosticLog getLog() {
        return null;
    }

    public EventFactory eventFactory() {
        return null;
    }

    public PreferenceStore getPreferenceStore() {
        return null;
    }

    public Handler getScheduler() {
        return null;
    }

    public List<PendingTrigger> pendingTriggers() {
        return null;
    }

    public SettingsStore settings() {
        return null;
    }

    public void processPending() {
    }

    public void resetAnalytics(boolean keep, long time) {
    }

    public void setMeasurementEnabled(Boolean enabled, boolean persist) {
    }

    public void logEventWithOptions(String origin, String name, Bundle params, boolean a, boolean b, long time) {
    }

    public void logEvent(long time, Bundle params, String origin, String name) {
    }

    public void setUserProperty(long time, long value, String origin, String name) {
    }
}
