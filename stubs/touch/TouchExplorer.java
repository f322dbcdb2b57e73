// Stand-in for AndroidX customview ExploreByTouchHelper: the methods subclasses override.
package touch;

import android.os.Bundle;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public abstract class TouchExplorer {
    /**
     * Ignores its argument, while ExploreByTouchHelper takes a host View.
     */
    public TouchExplorer(int kind) {
    }

    public abstract AccessibilityNodeInfoCompat createNodeInfo(int virtualViewId);

    public abstract AccessibilityNodeInfoCompat findFocus(int focusType);

    public abstract boolean performAction(int virtualViewId, int action, Bundle arguments);
}
