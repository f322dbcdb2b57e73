package app.listeners;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Both fields stay null until StringListAdapter's onCreateViewHolder assigns them after
 * construction.
 */
public final class ItemViewHolder
extends RecyclerView.ViewHolder {
    public TextView titleView;
    public LinearLayout clickableLayout;

    public ItemViewHolder(View view) {
        super(view);
    }
}
