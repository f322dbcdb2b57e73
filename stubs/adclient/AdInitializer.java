// Stand-in for a Google Mobile Ads SDK internal: only the members this app calls.
package adclient;

import android.content.Context;

public class AdInitializer {
    public final Object lock = new Object();

    public void initialize(Context context) {
    }
}
