// Stand-in for AndroidX Core ListViewCompat.scrollListBy.
package androidx.core.widget;

import android.widget.AbsListView;

public class ListViewCompat {
    /**
     * Ignores non-AbsListView values; AndroidX takes a ListView.
     */
    public static void scrollListBy(Object list, int y) {
        if (list instanceof AbsListView) {
            ((AbsListView) list).scrollListBy(y);
        }
    }
}
