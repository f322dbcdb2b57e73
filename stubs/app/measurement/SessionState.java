// Stand-in for a Google Play services measurement (Analytics) internal: only the members this app calls.
package app.measurement;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public class SessionState {
    public final AtomicLong lastActiveTime = new AtomicLong();
    public final AtomicLong sessionId = new AtomicLong();
    public final AtomicReference<String> referrer = new AtomicReference<>();
    public final AtomicBoolean startSessionPending = new AtomicBoolean();
    public final AtomicBoolean backgroundFlag = new AtomicBoolean();

    public boolean isSessionTimedOut(long time) {
        return false;
    }
}
