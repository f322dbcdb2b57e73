// Stand-in for a Google Play services measurement (Analytics) internal: only the members this app calls.
package app.measurement;

public class WorkerTask implements Runnable {
    public EventLogger target;

    public WorkerTask(int kind) {
    }

    @Override
    public void run() {
    }
}
