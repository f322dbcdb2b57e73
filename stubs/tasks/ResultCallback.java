// Stand-in for Google Play services OnSuccessListener (second name of app.tasks.ResultCallback).
package tasks;

public interface ResultCallback extends app.tasks.ResultCallback {
}
