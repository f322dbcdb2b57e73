// Stand-in for AndroidX CallbackToFutureAdapter.SafeFuture: only the members this app calls.
package app.futures;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class CompleterFuture {
    public final Delegate delegate = new Delegate();

    public boolean cancel(boolean mayInterrupt) {
        return false;
    }

    public boolean isCancelled() {
        return false;
    }

    public static class Delegate {
        public Object get() {
            return null;
        }

        public Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
            return null;
        }

        public boolean isDone() {
            return false;
        }
    }
}
