// Stand-in for a Play services / ML Kit internal that holds a task completion source's task.
package core;

public class TaskCompletionHolder {
    public final Object task = new com.google.android.gms.tasks.Task();

    public TaskCompletionHolder(int kind) {
    }
}
