// Stand-in for AndroidX Core AccessibilityNodeInfoCompat: wraps the framework node.
package nodeinfo;

import android.view.accessibility.AccessibilityNodeInfo;

public class NodeInfoCompat {
    public final AccessibilityNodeInfo info;

    public NodeInfoCompat(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
