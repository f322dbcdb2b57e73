// Stand-in for a library progress controller: only the members this app calls.
package app.progress;

public class ProgressController {
    public void finish() {
    }
}
