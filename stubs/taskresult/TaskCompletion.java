// Stand-in for Google Play services TaskCompletionSource: completes its task.
package taskresult;

import app.tasks.JobRunner;

public class TaskCompletion {
    public final JobRunner task = new JobRunner();

    public void setResult(Object result) {
        task.setResult(result);
    }

    public void setException(Exception error) {
        task.setException(error);
    }
}
