// Stand-in for ML Kit's background executor: runs the task on the calling thread.
package mlexec;

import java.util.concurrent.Executor;

public class BackgroundExecutor implements Executor {
    public static final BackgroundExecutor INSTANCE = new BackgroundExecutor();

    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
