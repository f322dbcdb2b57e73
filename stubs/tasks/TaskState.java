// Stand-in for Google Play services' Task implementation as seen by its listener entries.
package tasks;

public class TaskState extends com.google.android.gms.tasks.Task {
}
