/*
 * Routes each Runnable by mode to one of four kinds of target. Mode 0 goes to an ExecutorService,
 * mode 1 to the Handler inside a HandlerHolder, and mode 2 to another Executor with the task
 * wrapped in a RunnableWrapper. Every other mode posts to an fu object. The int constructor builds
 * its own target, while the two-argument constructor accepts a ready target whose type the caller
 * must match to the mode.
 */
package app.concurrent;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.fu;

import app.compat.HandlerHolder;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class DispatchingExecutor implements Executor {
    public static volatile DispatchingExecutor sharedInstance = null;
    public final Object target;
    public final int mode;

    /**
     * Mode 3 gets an fu bound to the main looper; every other value gets a fixed pool of two
     * threads.
     */
    public DispatchingExecutor(int i) {
        mode = i;
        switch(i) {
            case 3:
                fu handlerTarget = new fu(Looper.getMainLooper(), 5, false);
                Looper.getMainLooper();
                target = handlerTarget;
                break;
            default:
                // The pool threads come from PoolThreadFactory; tasks beyond two running at once
                // wait in the pool's queue.
                ThreadFactory factory = new PoolThreadFactory(0);
                target = Executors.newFixedThreadPool(2, factory);
        }

    }

    /**
     * No check is made that target fits mode; a mismatch only surfaces as a ClassCastException on
     * the first execute.
     */
    public DispatchingExecutor(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (mode) {
            case 0:
                ((ExecutorService)target).execute(runnable);
                break;
            case 1:
                ((Handler) ((HandlerHolder)target).handler).post(runnable);
                break;
            // The task is not handed over directly but wrapped, with 2 passed to RunnableWrapper,
            // before the target runs it.
            case 2:
                ((Executor)target).execute(new RunnableWrapper(runnable, 2));
                break;
            // Covers mode 3 and any mode above 3.
            default:
                ((fu)target).post(runnable);
                break;

        }
    }
}
