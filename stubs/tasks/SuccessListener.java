// Stand-in for Google Play services OnSuccessListener as held by a listener entry.
package tasks;

public interface SuccessListener {
    void onSuccess(Object result);
}
