// Stand-in for AndroidX Core ViewCompat's registry map.
package views;

import java.util.WeakHashMap;

public class ViewState {
    public static WeakHashMap registry = new WeakHashMap();
}
