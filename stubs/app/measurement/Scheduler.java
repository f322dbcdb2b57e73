// Stand-in for a Google Play services measurement (Analytics) internal: only the members this app calls.
package app.measurement;

public class Scheduler {
    public Scheduler(ResponseSink sink, int kind) {
    }

    public void init() {
    }
}
