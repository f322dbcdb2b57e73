// Stand-in for a Google Mobile Ads SDK internal: only the members this app calls.
package app.content;

public class DeferredTask {
    public void perform() {
    }
}
