/*
 * RecyclerView adapter for history rows backed by a list of ScanResultItem. The selectionMode flag
 * set by the constructor decides the row layout in onCreateViewHolder and whether onBindViewHolder
 * fills rows at all: rows are bound only when it is false. Binding writes each item's text, flags
 * and format label into a HistoryViewHolder and attaches listeners that capture the holder,
 * position or item. setAllSelected sets every item's checked flag and redraws, and
 * deleteRecordRange removes a range of stored records through BarcodeDbWriter.
 */
package app.listeners;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.util.ArrayList;

import db.BarcodeDbWriter;
import androidx.recyclerview.widget.RecyclerView;

public final class ScanHistoryAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public ArrayList items;
    /**
     * Set by the constructor used: false with two arguments, true with three.
     */
    public Boolean selectionMode;
    /**
     * Read only when selectionMode is true, to choose between the labelled layouts.
     */
    public Boolean showLabel;
    /**
     * False after either list constructor; together with showLabel it would pick the wide labelled
     * layout.
     */
    public Boolean wideLayout;

    public ScanHistoryAdapter() {}

    public ScanHistoryAdapter(ArrayList arrayList, Activity activity) {
        this.wideLayout = false;
        this.items = arrayList;
        this.activity = activity;
        this.selectionMode = false;
    }

    public ScanHistoryAdapter(ArrayList list, Activity activity, Boolean showLabel) {
        this.wideLayout = false;
        this.items = list;
        this.activity = activity;
        this.selectionMode = true;
        this.showLabel = showLabel;
    }

    @Override
    public final int getItemCount() {
        // A null list counts as zero rows instead of failing.
        ArrayList list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HistoryViewHolder viewHolder = (HistoryViewHolder) holder;
        if (!this.selectionMode.booleanValue()) {
            ScanResultItem item = (ScanResultItem) this.items.get(position);
            String label = item.title;
            int format = item.format;
            String note = item.note;
            ImageView iconView = viewHolder.typeIcon;
            ImageView actionIcon = viewHolder.actionIcon;
            TextView noteText = viewHolder.noteText;

            TextView titleText = viewHolder.titleText;
            titleText.setText(label);

            TextView contentText = viewHolder.contentText;
            // Every hyphen in the stored text is shown as a dot, e.g. "a-b-c" displays as "a.b.c".
            contentText.setText(item.text.replaceAll("-", "."));

            CheckBox checkBox = viewHolder.checkBox;
            // The listener of the item this row showed before goes first, so this preset can't
            // change that item's flag.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(item.checked);

            if (item.iconVisible) {
                actionIcon.setVisibility(View.VISIBLE);
            } else {
                actionIcon.setVisibility(View.GONE);
            }

            if (item.checkboxVisible) {
                checkBox.setVisibility(View.VISIBLE);
            } else {
                checkBox.setVisibility(View.GONE);
            }

            ToggleButton favoriteToggle = viewHolder.favoriteButton;
            // Any positive favorite value shows the toggle as on; zero or negative shows it off.
            if (item.favorite > 0) {
                favoriteToggle.setChecked(true);
            } else {
                favoriteToggle.setChecked(false);
            }

            // Replaced on every bind, so the listener holds the item this recycled row currently
            // shows.
            favoriteToggle.setOnClickListener(new HistoryItemClickListener(viewHolder, 0, item));

            // A null or empty note is written as empty text, so a recycled row doesn't keep the
            // previous item's note.
            if (note != null && note.length() > 0) {
                noteText.setText(note);
            } else {
                noteText.setText("");
            }

            // Any positive format gets the first drawable; 0 and negative values get the second.
            if (format > 0) {
                iconView.setImageDrawable(viewHolder.adapter.activity.getDrawable(2131165285));
            } else {
                iconView.setImageDrawable(viewHolder.adapter.activity.getDrawable(2131165286));
            }

            // Formats 0 to 16 map to fixed labels; any other value leaves formatText as it was.
            switch (format) {
                case 0:
                    viewHolder.formatText.setText("QR CODE");
                    break;
                case 1:
                    viewHolder.formatText.setText("EAN 13");
                    break;
                case 2:
                    viewHolder.formatText.setText("AZTEC");
                    break;
                case 3:
                    viewHolder.formatText.setText("CODABAR");
                    break;
                case 4:
                    viewHolder.formatText.setText("CODE 39");
                    break;
                case 5:
                    viewHolder.formatText.setText("CODE 93");
                    break;
                case 6:
                    viewHolder.formatText.setText("CODE 128");
                    break;
                case 7:
                    viewHolder.formatText.setText("DATA MATRIX");
                    break;
                case 8:
                    viewHolder.formatText.setText("EAN 8");
                    break;
                case 9:
                    viewHolder.formatText.setText("ITF");
                    break;
                case 10:
                    viewHolder.formatText.setText("MAXICODE");
                    break;
                case 11:
                    viewHolder.formatText.setText("PDF 417");
                    break;
                case 12:
                    viewHolder.formatText.setText("RSS 14");
                    break;
                case 13:
                    viewHolder.formatText.setText("RSS EXPANDED");
                    break;
                case 14:
                    viewHolder.formatText.setText("UPC A");
                    break;
                case 15:
                    viewHolder.formatText.setText("UPC E");
                    break;
                case 16:
                    viewHolder.formatText.setText("UPC EAN EXTENSION");
                    break;
            }

            // Attached only after setChecked above, so presetting the box fires no listener for
            // this item; it captures the position as of this bind.
            checkBox.setOnCheckedChangeListener(new ItemCheckedListener(viewHolder, position));
            viewHolder.menuButton.setOnClickListener(new HistoryItemClickListener(viewHolder, viewHolder));
            actionIcon.setOnClickListener(new MenuClickListener(viewHolder, 0));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view;
        // In selection mode, showLabel and wideLayout choose among three layouts; otherwise the
        // plain history row layout is used.
        if (this.selectionMode.booleanValue()) {
            if (this.showLabel.booleanValue()) {
                if (this.wideLayout.booleanValue()) {
                    view = LayoutInflater.from(parent.getContext()).inflate(2131427442, parent, false);
                } else {
                    view = LayoutInflater.from(parent.getContext()).inflate(2131427444, parent, false);
                }
            } else {
                view = LayoutInflater.from(parent.getContext()).inflate(2131427443, parent, false);
            }
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(2131427379, parent, false);
        }
        return new HistoryViewHolder(this, view);
    }

    /**
     * Sets checked on every item, then notifies observers that the whole data set changed so all
     * visible rows rebind; an empty list still sends the notification.
     */
    public final void setAllSelected(boolean checked) {
        ArrayList arrayList = this.items;
        if (arrayList.size() > 0) {
            int i = 0;
            while (i < arrayList.size()) {
                ((ScanResultItem) arrayList.get(i)).checked = checked;
                i++;
            }
        }
        mObservable.notifyChanged();
    }

    /**
     * Opens a new helper and writable database on each call and closes both after
     * BarcodeDbWriter.deleteRange; start and end are passed through unchanged.
     */
    public final void deleteRecordRange(int start, int end) {
        SQLiteDatabase database = null;
        SQLiteOpenHelper dbHelper = null;
        try {
            dbHelper = new QrHistoryDbHelper(this.activity);
            database = dbHelper.getWritableDatabase();
            BarcodeDbWriter.deleteRange(database, start, end);
        } catch (Exception e2) {
            if (database != null) {
                database.close();
            }
            if (dbHelper != null) {
                dbHelper.close();
            }
            return;
        } catch (Throwable th) {
            if (database != null) {
                database.close();
            }
            if (dbHelper != null) {
                dbHelper.close();
            }
            throw th;
        }
        if (database != null) {
            database.close();
        }
        dbHelper.close();
    }
}
