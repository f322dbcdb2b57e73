// Stand-in for AndroidX Core ViewCompat: its view maps, and helpers handed to the framework.
package androidx.core.view;

import android.os.Bundle;
import android.view.View;

import java.util.WeakHashMap;

public class ViewCompat {
    public static WeakHashMap tags = new WeakHashMap();
    public static WeakHashMap animators = new WeakHashMap();
    public static WeakHashMap viewMap = new WeakHashMap();
    public static WeakHashMap registry = new WeakHashMap();

    /**
     * Takes any object and does nothing for a non-View, where AndroidX accepts only a View.
     */
    public static void postOnAnimation(Object view, Runnable action) {
        if (view instanceof View) {
            ((View) view).postOnAnimation(action);
        }
    }

    public static void postOnAnimationDelayed(View view, Runnable action, long delayMillis) {
        view.postOnAnimationDelayed(action, delayMillis);
    }

    public static boolean performAccessibilityAction(View view, int action, Bundle arguments) {
        return view.performAccessibilityAction(action, arguments);
    }

    public static String getTransitionName(View view) {
        return view.getTransitionName();
    }

    public static void setTransitionName(View view, String name) {
        view.setTransitionName(name);
    }
}
