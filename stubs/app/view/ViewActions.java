// Stand-in for AndroidX Core ViewCompat's posting helpers.
package app.view;

import android.view.View;

public class ViewActions {
    public static void postAction(Object view, Runnable action) {
        if (view instanceof View) {
            ((View) view).postOnAnimation(action);
        }
    }

    public static void postDelayed(View view, Runnable action, long delayMillis) {
        view.postOnAnimationDelayed(action, delayMillis);
    }
}
