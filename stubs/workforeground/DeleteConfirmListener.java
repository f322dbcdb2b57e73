// Stand-in for AndroidX WorkManager WorkForegroundUpdater (despite the name).
package workforeground;

import worktasks.TaskExecutorHandle;

public class DeleteConfirmListener {
    public TaskExecutorHandle taskQueue;
}
