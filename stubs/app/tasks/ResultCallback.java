// Stand-in for Google Play services OnSuccessListener.
package app.tasks;

public interface ResultCallback {
    void onSuccess(Object result);
}
