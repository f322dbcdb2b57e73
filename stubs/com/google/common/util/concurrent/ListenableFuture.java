// Stand-in for Guava ListenableFuture as used by CameraX: a Future that runs listeners on completion.
package com.google.common.util.concurrent;

import java.util.concurrent.Future;

public interface ListenableFuture extends Future {
    /** Runs listener on executor (an Executor) once the future is done. */
    void addListener(Runnable listener, Object executor);
}
