// Stand-in for a Kotlin / AndroidX callback action: only the members this app calls.
package actions;

public class Action {
    public void run() {
    }
}
