// Stand-in for an AppCompat / Material view with a pending runnable: only the members this app
// calls.
package app.widget;

import android.view.MotionEvent;

public class DropDownView {
    public Object pendingRunnable;

    public void drawableStateChanged() {
    }

    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
