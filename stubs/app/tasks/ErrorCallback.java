// Stand-in for Google Play services OnFailureListener.
package app.tasks;

public interface ErrorCallback {
    void onFailure(Exception error);
}
