// Stand-in for a direct executor as used by Guava / AndroidX futures: runs tasks in place.
package executors;

import java.util.concurrent.Executor;

public class CallbackExecutor implements Executor {
    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
