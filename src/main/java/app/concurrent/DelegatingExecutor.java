/*
 * Forwards each task either to a private single-thread ExecutorService, created by the no-argument
 * constructor, or to the scheduler of an EventLogger. Which path is used is fixed at construction:
 * executor holds one of the two objects, and mode tells execute which cast to apply.
 */
package app.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import app.measurement.EventLogger;

public final class DelegatingExecutor implements Executor {

    /**
     * Static slot for a shared instance; it is null until some caller assigns it.
     */
    public static volatile DelegatingExecutor defaultInstance = null;

    /**
     * Declared as Object because it holds either kind of target; its runtime type must agree with
     * mode, or execute throws ClassCastException.
     */
    public final Object executor;
    public final int mode;

    public DelegatingExecutor() {
        mode = 0;
        ThreadFactory factory = new WorkerThreadFactory(0);
        executor = Executors.newSingleThreadExecutor(factory);
    }

    public DelegatingExecutor(EventLogger eventLogger) {
        mode = 1;
        executor = eventLogger;
    }

    @Override
    public final void execute(Runnable runnable) {
        // Any mode other than 0 takes the EventLogger path.
        switch (mode) {
            case 0:
                ((ExecutorService)executor).execute(runnable);
                break;
            default:
                ((EventLogger)executor).getScheduler().post(runnable);
                break;

        }
    }
}
