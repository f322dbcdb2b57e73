// Stand-in for a Google Play services measurement (Analytics) internal: only the members this app calls.
package app.measurement;

import com.google.android.gms.internal.ads.o1_2;

public class MeasurementHost {
    public Object core;
    public o1_2 gmsTask;
    public boolean inBackground;

    public void checkInitialized() {
    }

    public void checkOnWorkerThread() {
    }

    public void checkReady() {
    }

    public void flush() {
    }

    public EventLogger eventLogger() {
        return null;
    }

    public DiagnosticLog getLog() {
        return null;
    }

    public DiagnosticLog logger() {
        return null;
    }

    public SessionState getPrefs() {
        return null;
    }

    public SessionState prefs() {
        return null;
    }
}
