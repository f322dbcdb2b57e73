// Stand-in for AndroidX Core ViewCompat's view map.
package views;

import java.util.WeakHashMap;

public class ViewCompat {
    public static WeakHashMap viewMap = new WeakHashMap();
}
