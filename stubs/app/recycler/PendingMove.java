// Stand-in for AndroidX DefaultItemAnimator.MoveInfo: only the field this app reads.
package app.recycler;

public class PendingMove {
    public ListViewHolder holder;
}
