// Stand-in for a Google Play services measurement (Analytics) internal: only the members this app calls.
package app.measurement;

public class TimestampStore {
    public long get() {
        return 0;
    }

    public void set(long value) {
    }
}
