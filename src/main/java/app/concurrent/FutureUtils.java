/*
 * Static helpers for reading and chaining futures. getCompleted and getUninterruptibly read
 * results, and getUninterruptibly keeps the caller's interrupt status intact. immediateFuture and
 * wrapIfPending produce futures, addCallbackWithCancel attaches a DispatchTask of kind 0 as a
 * completion listener, and chainFuture registers a chained future on its input.
 */
package app.concurrent;

import work.ExecutorProvider;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import telemetry.Checks;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import callbacks.CompletionSignal;

import executors.CallbackExecutor;

import bridges.CallbackBridge;

import com.google.common.util.concurrent.ListenableFuture;
import androidx.camera.core.impl.utils.futures.ChainingListenableFuture;

public abstract class FutureUtils {
    public static Object getCompleted(Future future) throws ExecutionException {
        boolean done = future.isDone();
        // Throws through Checks if the future is not done, so the read below returns without
        // waiting.
        Checks.checkState("Future was expected to be done, " + future, done);
        return FutureUtils.getUninterruptibly(future);
    }

    /**
     * An interrupt during get is remembered and the wait is retried. The interrupt flag is set
     * again before the method returns or throws, so callers still see it.
     */
    public static Object getUninterruptibly(Future future) throws ExecutionException {
        boolean interrupted = false;
        while (true) {
            Object value;
            try {
                value = future.get();
            }
            catch (InterruptedException interruptedException) {
                interrupted = true;
                continue;
            }
            catch (Throwable throwable) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw throwable;
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            return value;
        }
    }

    public static ResolvedFuture immediateFuture(Object value) {
        // All null values share the single EMPTY instance.
        if (value == null) {
            return ResolvedFuture.EMPTY;
        }
        return new ResolvedFuture(value, 0);
    }

    public static ListenableFuture wrapIfPending(ListenableFuture future) {
        future.getClass();
        boolean done = future.isDone();
        if (done) {
            return future;
        }
        // Only futures that are still pending are wrapped, using a FutureResolver of kind 1.
        return CallbackToFutureAdapter.getFuture(new FutureResolver(1, future));
    }

    public static void addCallbackWithCancel(boolean cancelTogether, ListenableFuture future, Completer batchCallback, CallbackExecutor executor) {
        // These getClass calls throw NullPointerException for any null argument before anything is
        // registered.
        future.getClass();
        batchCallback.getClass();
        executor.getClass();
        CallbackBridge bridge = new CallbackBridge(batchCallback, 1);
        future.addListener(new DispatchTask(future, 0, bridge), executor);
        // When cancelTogether is set, completion of the callback's cancellation future runs a
        // TaskRunner of kind 2 on the default executor. If there is no cancellation future,
        // nothing is linked.
        if (cancelTogether) {
            TaskRunner canceller = new TaskRunner(future, 2);
            CallbackExecutor defaultExecutor = ExecutorProvider.defaultExecutor();
            CompletionSignal completion = batchCallback.cancellationFuture;
            if (completion != null) {
                completion.addListener(canceller, defaultExecutor);
            }
        }
    }

    public static ChainingListenableFuture chainFuture(ListenableFuture future, ChainFunction function, Executor executor) {
        ChainingListenableFuture chained = new ChainingListenableFuture(function, future);
        // The chained future is returned immediately, and its own run happens on the executor once
        // the input completes.
        future.addListener(chained, executor);
        return chained;
    }
}
