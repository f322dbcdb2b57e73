// Stand-in for AndroidX CallbackToFutureAdapter: getFuture, its SafeFuture, and the Completer that completes its future.
package androidx.concurrent.futures;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import com.google.common.util.concurrent.ListenableFuture;

import app.concurrent.FutureResolver;
import app.future.CallbackFuture;
import app.handlers.HandlerCallback;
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

    /** As used by CameraX's scheduled handler futures. */
    public static SafeFuture getFuture(HandlerCallback resolver) {
        // Unlike AndroidX, which always hands the resolver a completer, this overload never calls
        // the resolver, and its SafeFuture never completes: cancel and isCancelled give false, its
        // delegate's get gives null without blocking, and isDone gives false.
        return new SafeFuture();
    }

    /** As used by Guava-style wrappers. */
    public static ListenableFuture getFuture(FutureResolver resolver) {
        return resolver.source;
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

    /** Only the members this app calls. */
    public static class SafeFuture {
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
}
