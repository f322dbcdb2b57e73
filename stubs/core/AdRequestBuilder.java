// Stand-in for a Play services / ML Kit internal that holds a task completion source's task.
package core;

public class AdRequestBuilder {
    public final Object runner = new tasks.JobRunner();

    public AdRequestBuilder(int kind) {
    }
}
