// Stand-in for AndroidX Core ViewCompat's animator map.
package app.view;

import java.util.WeakHashMap;

public class ViewAnimatorRegistry {
    public static WeakHashMap animators = new WeakHashMap();
}
