// Stand-in for AndroidX Core AutoScrollHelper: only the members this app uses.
package app.scroll;

import app.widget.DropDownView;

public class EdgeEffectHost {
    public ScrollAnimator animator;
    public DropDownView view;
    public Object scrollTarget;
    public boolean running;
    public boolean firstFrame;
    public boolean pendingCancel;

    public boolean canScroll() {
        return false;
    }
}
