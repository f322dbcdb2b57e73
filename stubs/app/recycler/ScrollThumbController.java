// Stand-in for AndroidX RecyclerView FastScroller: only the fields this app uses.
package app.recycler;

import android.animation.ValueAnimator;

public class ScrollThumbController {
    public int animationState;
    public ValueAnimator visibilityAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
}
