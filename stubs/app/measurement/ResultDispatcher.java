// Stand-in for a Google Play services measurement (Analytics) internal: only the members this app calls.
package app.measurement;

import com.google.android.gms.internal.measurement.S_2;

public class ResultDispatcher {
    public void sendBoolean(S_2 receiver, boolean value) {
    }
}
