// Stand-in for AndroidX CallbackToFutureAdapter.Completer: completes its future.
package app.futures;

import app.future.CallbackFuture;

public class BatchCallback {
    public final CallbackFuture future;

    public BatchCallback() {
        this(new CallbackFuture());
    }

    public BatchCallback(CallbackFuture future) {
        this.future = future;
    }

    public void set(Object value) {
        future.set(value);
    }

    public void setException(Throwable error) {
        future.setException(error);
    }
}
