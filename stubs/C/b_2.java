// Stand-in for Guava ListenableFuture as used by CameraX: a Future that runs listeners on completion.
package C;

import java.util.concurrent.Future;

public interface b_2 extends Future {
    /** Runs listener on executor (an Executor) once the future is done. */
    void addListener(Runnable listener, Object executor);
}
