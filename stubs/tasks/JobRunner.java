// Stand-in for Google Play services Task internals (third name of the task; setResult only).
package tasks;

public class JobRunner extends app.tasks.JobRunner {
}
