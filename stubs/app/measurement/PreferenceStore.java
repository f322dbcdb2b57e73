// Stand-in for a Google Play services measurement (Analytics) internal: only the members this app calls.
package app.measurement;

import android.content.SharedPreferences;

public class PreferenceStore {
    public void checkOnWorkerThread() {
    }

    public SharedPreferences getPreferences() {
        return null;
    }
}
