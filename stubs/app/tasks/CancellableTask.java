// Stand-in for a Guava cancellable future: only the members this app calls.
package app.tasks;

public class CancellableTask {
    public void cancel(boolean mayInterrupt) {
    }
}
