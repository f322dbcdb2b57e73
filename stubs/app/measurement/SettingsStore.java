// Stand-in for a Google Play services measurement (Analytics) internal: only the members this app calls.
package app.measurement;

import android.util.SparseArray;

public class SettingsStore {
    public void checkReady() {
    }

    public int getStatus() {
        return 0;
    }

    public SparseArray triggerTimestamps() {
        return null;
    }
}
