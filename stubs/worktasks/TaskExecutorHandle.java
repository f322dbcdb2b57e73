// Stand-in for AndroidX WorkManager TaskExecutor.
package worktasks;

public interface TaskExecutorHandle {
}
