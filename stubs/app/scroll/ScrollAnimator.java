// Stand-in for AndroidX Core AutoScrollHelper.ClampedScroller: only the members this app uses.
package app.scroll;

public class ScrollAnimator {
    public long startTime;
    public long endTime = -1;
    public long lastTime;
    public int maxDuration;
    public float momentum;
    public float scale = 1.0f;

    public float viscousFluid(long now) {
        return 0.0f;
    }
}
