/*
 * Keeps a history row's selection in step with a checkbox: each change is copied to the row's
 * selectBox and stored in the checked flag of the item at the position given when the listener was
 * made.
 */
package app.listeners;

import android.widget.CompoundButton;

public final class ItemCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int position;
    public final HistoryViewHolder holder;

    public ItemCheckedListener(HistoryViewHolder historyViewHolder, int i) {
        this.holder = historyViewHolder;
        this.position = i;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        HistoryViewHolder historyViewHolder = this.holder;
        historyViewHolder.selectBox.setChecked(isChecked);
        ((ScanResultItem) historyViewHolder.adapter.items.get(this.position)).checked = isChecked;
    }
}
