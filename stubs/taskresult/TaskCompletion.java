// Stand-in for Google Play services TaskCompletionSource: completes its task.
package taskresult;

import com.google.android.gms.tasks.Task;

public class TaskCompletion {
    public final Task task = new Task();

    public void setResult(Object result) {
        task.setResult(result);
    }

    public void setException(Exception error) {
        task.setException(error);
    }
}
