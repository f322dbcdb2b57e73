// Stand-in for Google Play services TaskExecutors: MAIN_THREAD posts to the main Looper.
package com.google.android.gms.tasks;

import app.concurrent.DispatchingExecutor;

public final class TaskExecutors {
    /** Mode 3 posts each runnable to a handler on the main Looper. */
    public static final DispatchingExecutor MAIN_THREAD = new DispatchingExecutor(3);
}
