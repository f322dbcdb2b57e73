// Stand-in for AndroidX Core ListViewCompat.scrollListBy.
package app.scroll;

import android.widget.AbsListView;

public class ScrollHelper {
    public static void scrollBy(Object list, int y) {
        if (list instanceof AbsListView) {
            ((AbsListView) list).scrollListBy(y);
        }
    }
}
