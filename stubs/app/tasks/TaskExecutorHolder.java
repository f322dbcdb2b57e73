// Stand-in for Google Play services TaskExecutors: MAIN_THREAD posts to the main Looper.
package app.tasks;

import app.concurrent.DispatchingExecutor;

public final class TaskExecutorHolder {
    /** Mode 3 posts each runnable to a handler on the main Looper. */
    public static final DispatchingExecutor mainThread = new DispatchingExecutor(3);
}
