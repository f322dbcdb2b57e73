// Stand-in for AndroidX AppCompat ActionMode.
package androidx.appcompat.view;

public class ActionMode {
    public void finish() {
    }
}
