// Stand-in for AndroidX Core ViewCompat's tag map.
package app.view;

import java.util.WeakHashMap;

public class ViewCompat {
    public static WeakHashMap tags = new WeakHashMap();
}
