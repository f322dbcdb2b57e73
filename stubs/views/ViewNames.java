// Stand-in for AndroidX Core ViewCompat transition-name helpers, handed to the framework.
package views;

import android.view.View;

public class ViewNames {
    public static String getName(View view) {
        return view.getTransitionName();
    }

    public static void setName(View view, String name) {
        view.setTransitionName(name);
    }
}
