// Stand-in for a Google Play services measurement (Analytics) internal: only the members this app calls.
package app.measurement;

public class DispatchHandler extends WorkerComponent {
    public void dispatchScreenChange(ScreenEvent from, ScreenEvent to, long time, boolean force, Object extra) {
    }
}
