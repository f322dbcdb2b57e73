// Stand-in for AndroidX AppCompat ViewUtils.isLayoutRtl.
package app.widget;

import android.view.View;

public class LayoutUtils {
    public static boolean isRtl(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
