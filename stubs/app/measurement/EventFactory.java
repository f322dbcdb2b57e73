// Stand-in for a Google Play services measurement (Analytics) internal: only the members this app calls.
package app.measurement;

import android.os.Bundle;

public class EventFactory {
    public EventRecord createEvent(String name, Bundle params, String origin, long time, boolean checkParams) {
        return null;
    }
}
