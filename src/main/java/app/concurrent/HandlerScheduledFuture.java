/*
 * Implements a one-shot RunnableScheduledFuture for a Callable that is meant to run on an Android
 * Handler at a wall-clock deadline. The constructor builds a CallbackToFutureAdapter future whose
 * HandlerCallback receives the adapter's Completer. Callers then read the result through get,
 * cancel and isDone on that future. run() claims whatever Completer sits in pending with
 * getAndSet(null), so the callable completes the future at most once per stored Completer.
 * TaskRunner case 0 races run() on the same claim to pull the task off the handler. Delay and
 * queue ordering are both computed from deadline minus System.currentTimeMillis().
 */
package app.concurrent;

import android.os.Handler;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import androidx.concurrent.futures.CallbackToFutureAdapter.SafeFuture;
import app.handlers.HandlerCallback;

public final class HandlerScheduledFuture implements RunnableScheduledFuture {
    public final Callable callable;
    /**
     * The deadline is in epoch milliseconds, so it is compared against System.currentTimeMillis()
     * and not an uptime clock.
     */
    public final long deadline;
    public final SafeFuture future;
    /**
     * Initialised at declaration, so the reference exists before the constructor calls getFuture,
     * which hands this object to HandlerCallback right away.
     */
    public final AtomicReference pending = new AtomicReference(null);

    public HandlerScheduledFuture(Handler handler, long deadline, Callable callable) {
        this.deadline = deadline;
        this.callable = callable;
        this.future = CallbackToFutureAdapter.getFuture(new HandlerCallback(this, handler, callable, 1));
    }

    @Override
    public final boolean cancel(boolean z) {
        return this.future.cancel(z);
    }

    @Override
    public final int compareTo(Object obj) {
        Delayed delayed = (Delayed) obj;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // Ordering is by remaining delay: a task due in 1000 ms compared with one due in 200 ms
        // returns a positive value, so it sorts later.
        return Long.compare(getDelay(timeUnit), delayed.getDelay(timeUnit));
    }

    @Override
    public final Object get() {
        return this.future.delegate.get();
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        // The result turns negative once the deadline has passed; for example, a deadline 50 ms
        // ago gives −50 in milliseconds. Converting to coarser units truncates, so 1500 ms becomes
        // 1 second.
        return timeUnit.convert(this.deadline - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    @Override
    public final boolean isCancelled() {
        return this.future.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.future.delegate.isDone();
    }

    @Override
    public final boolean isPeriodic() {
        return false;
    }

    @Override
    public final void run() {
        // Whoever empties the slot first owns the Completer, so a second run, or a removal through
        // TaskRunner case 0, finds null and does nothing.
        Completer batchCallback = (Completer) this.pending.getAndSet(null);
        if (batchCallback != null) {
            try {
                // The callable runs on the thread calling run(), and its return value completes
                // the future.
                batchCallback.set(this.callable.call());
            } catch (Exception e) {
                // Exceptions from the callable fail the future instead of propagating; Errors are
                // not caught and escape run().
                batchCallback.setException(e);
            }
        }
    }

    @Override
    public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        return this.future.delegate.get(timeout, timeUnit);
    }
}
