// Stand-in for a Play services / ML Kit internal that holds a task completion source's task.
package core;

public class AdRequestBuilder {
    public final Object runner = new com.google.android.gms.tasks.Task();

    public AdRequestBuilder(int kind) {
    }
}
