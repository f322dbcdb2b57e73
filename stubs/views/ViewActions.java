// Stand-in for AndroidX Core ViewCompat.performAccessibilityAction.
package views;

import android.os.Bundle;
import android.view.View;

public class ViewActions {
    public static boolean performAccessibilityAction(View view, int action, Bundle arguments) {
        return view.performAccessibilityAction(action, arguments);
    }
}
