package app.listeners;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import altelix.app.tools.qrcodereader.R;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of one history row (layout item_history), looked up once when the row is inflated.
 * markBox, selectBox and titleView are the names some listeners use for the favourite toggle,
 * the selection checkbox and the memo text.
 */
public final class HistoryViewHolder extends RecyclerView.ViewHolder {
    public final ScanHistoryAdapter adapter;
    public final ImageView typeIcon;
    public final ImageView actionIcon;
    public final TextView titleText;
    public final TextView contentText;
    public final TextView noteText;
    public final TextView formatText;
    public final CheckBox checkBox;
    public final ToggleButton favoriteButton;
    public final View menuButton;
    public final ToggleButton markBox;
    public final CheckBox selectBox;
    public final TextView titleView;

    public HistoryViewHolder(ScanHistoryAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        typeIcon = view.findViewById(R.id.history_type_icon);
        actionIcon = view.findViewById(R.id.history_action_icon);
        titleText = view.findViewById(R.id.history_title);
        contentText = view.findViewById(R.id.history_date);
        noteText = view.findViewById(R.id.history_note);
        formatText = view.findViewById(R.id.history_format);
        checkBox = view.findViewById(R.id.history_check);
        favoriteButton = view.findViewById(R.id.history_favorite);
        menuButton = view.findViewById(R.id.history_edit);
        markBox = favoriteButton;
        selectBox = checkBox;
        titleView = noteText;
    }
}
