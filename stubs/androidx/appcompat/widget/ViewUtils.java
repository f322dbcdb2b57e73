// Stand-in for AndroidX AppCompat ViewUtils.isLayoutRtl.
package androidx.appcompat.widget;

import android.view.View;

public class ViewUtils {
    public static boolean isLayoutRtl(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
