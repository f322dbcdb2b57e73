// Stand-in for a Play services / ML Kit serial executor: only the members this app calls.
package serial;

import java.util.concurrent.atomic.AtomicReference;

public class SerialRunner {
    public final Object runningThread = new AtomicReference<Thread>();

    public void scheduleNext() {
    }
}
