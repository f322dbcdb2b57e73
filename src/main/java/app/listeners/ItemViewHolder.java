package app.listeners;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Both fields stay null until StringListAdapter's c assigns them after construction.
 */
public final class ItemViewHolder
extends J0.T_2 {
    public TextView titleView;
    public LinearLayout clickableLayout;

    public ItemViewHolder(View view) {
        super(view);
    }
}
