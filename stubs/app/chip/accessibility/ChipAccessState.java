// Stand-in for Material Chip's accessibility helper state: only the members this app uses.
package app.chip.accessibility;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public class ChipAccessState {
    public int accessibilityFocusedId = Integer.MIN_VALUE;
    public int keyboardFocusedId = Integer.MIN_VALUE;
    public AccessibilityManager accessibilityManager;
    public View hostView;

    /**
     * Both focus calls give false; ExploreByTouchHelper updates focus and can return true.
     */
    public boolean clearKeyboardFocus(int virtualViewId) {
        return false;
    }

    public boolean requestKeyboardFocus(int virtualViewId) {
        return false;
    }

    public AccessibilityNodeInfoCompat obtainNodeInfo(int virtualViewId) {
        return null;
    }

    public void sendEventForVirtualView(int virtualViewId, int eventType) {
    }
}
