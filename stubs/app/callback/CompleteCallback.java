// Stand-in for a Google Play services completion callback: only the members this app calls.
package app.callback;

public class CompleteCallback {
    public void complete() {
    }
}
