// Stand-in for AndroidX RecyclerView.ItemAnimator (only the type is referenced).
package app.recycler;

public class BaseItemAnimator {
}
