// Stand-in for AndroidX DefaultItemAnimator.MoveInfo: only the field this app reads.
package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

public class PendingMove {
    public RecyclerView.ViewHolder holder;
}
