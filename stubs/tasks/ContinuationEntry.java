// Stand-in for Google Play services' continuation entry (continuation and result task).
package tasks;

public class ContinuationEntry {
    public Step continuation;
    public TaskState resultTask = new TaskState();

    public interface Step {
        Object then(TaskState task) throws Exception;
    }
}
