// Stand-in for AndroidX WorkManager's serial task executor.
package workmodel;

import worktasks.TaskExecutorHandle;

public class TaskQueue implements TaskExecutorHandle {
    public void execute(Object task) {
    }
}
