// Stand-in for a Google Play services measurement (Analytics) internal: only the members this app calls.
package app.measurement;

import android.os.Bundle;

public interface ClientCallback {
    void logError(String origin, String name, Bundle params);
}
