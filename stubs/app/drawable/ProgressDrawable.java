// Stand-in for a Material progress drawable: only the members this app calls.
package app.drawable;

public class ProgressDrawable {
    public boolean animating;

    public void setAnimating(boolean animating) {
        this.animating = animating;
    }

    public void invalidateSelf() {
    }
}
