// Stand-in for a Google datatransport internal (event store): only the members this app calls.
package eventstore;

import android.content.Context;

public class EventStore {
    public static int SCHEMA_VERSION;

    public EventStore(Integer schemaVersion, Context context, String name) {
    }
}
