// Stand-in for AndroidX DefaultItemAnimator.ChangeInfo: only the field this app reads.
package app.recycler;

public class PendingChange {
    public ListViewHolder holder;
}
