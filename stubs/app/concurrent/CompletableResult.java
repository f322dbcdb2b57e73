// Stand-in for Guava's Futures callback target (receives the outcome of a finished future).
package app.concurrent;

public class CompletableResult {
    public void complete(Object value) {
    }

    public void fail(Throwable error) {
    }
}
