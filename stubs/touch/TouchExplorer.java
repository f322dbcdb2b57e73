// Stand-in for AndroidX customview ExploreByTouchHelper: the methods subclasses override.
package touch;

import android.os.Bundle;

import nodeinfo.NodeInfoCompat;

public abstract class TouchExplorer {
    public TouchExplorer(int kind) {
    }

    public abstract NodeInfoCompat createNodeInfo(int virtualViewId);

    public abstract NodeInfoCompat findFocus(int focusType);

    public abstract boolean performAction(int virtualViewId, int action, Bundle arguments);
}
