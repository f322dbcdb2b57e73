// Stand-in for AndroidX DefaultItemAnimator.ChangeInfo: only the field this app reads.
package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

public class PendingChange {
    public RecyclerView.ViewHolder holder;
}
