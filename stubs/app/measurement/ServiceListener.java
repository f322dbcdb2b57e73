// Stand-in for a Google Play services measurement (Analytics) internal: only the members this app calls.
package app.measurement;

import java.util.Map;

public interface ServiceListener {
    void onResponse(String name, int code, Throwable error, byte[] body, Map headers);
}
