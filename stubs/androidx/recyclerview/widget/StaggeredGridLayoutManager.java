// Stand-in for AndroidX StaggeredGridLayoutManager: only the members this app calls.
package androidx.recyclerview.widget;

public class StaggeredGridLayoutManager {
    public void checkForGaps() {
    }
}
