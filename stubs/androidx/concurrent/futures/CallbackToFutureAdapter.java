// Stand-in for AndroidX CallbackToFutureAdapter: getFuture, and the Completer that completes its future.
package androidx.concurrent.futures;

import app.future.CallbackFuture;
import app.provider.InstanceResolver;
import callbacks.CompletionSignal;

public final class CallbackToFutureAdapter {
    public static CallbackFuture getFuture(InstanceResolver resolver) {
        CallbackFuture future = new CallbackFuture();
        try {
            resolver.attachCompleter(future);
        } catch (RuntimeException e) {
            future.setException(e);
        }
        return future;
    }

    public static class Completer {
        public final CallbackFuture future;
        public CompletionSignal cancellationFuture;

        public Completer() {
            this(new CallbackFuture());
        }

        public Completer(CallbackFuture future) {
            this.future = future;
        }

        public void set(Object value) {
            future.set(value);
        }

        public void setException(Throwable error) {
            future.setException(error);
        }
    }
}
