// Stand-in for Google Play services OnFailureListener (second name of app.tasks.ErrorCallback).
package tasks;

public interface ErrorCallback extends app.tasks.ErrorCallback {
}
