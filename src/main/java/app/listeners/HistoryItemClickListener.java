/*
 * Click listener for history rows and the permission screen, with mode choosing how owner and
 * target are cast: a row's mark button deletes records, a row's title opens an edit dialog, and
 * the last mode sends the user from a permission dialog to the system settings page for this app.
 * The edit dialog wires its two buttons to DismissDialogClickListener and SaveEditClickListener,
 * which react only to views with the same two ids used here.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import altelix.app.tools.qrcodereader.PermisonActivity;

import util.ToastHelper;

public final class HistoryItemClickListener implements View.OnClickListener {
    // Selects which action onClick performs and how owner and target are interpreted.
    public final int mode;
    public final Object target;
    public final Object owner;

    public HistoryItemClickListener(Object obj, int i, Object obj2) {
        this.mode = i;
        this.owner = obj;
        this.target = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ScanResultItem scanResultItem = (ScanResultItem) this.target;
                HistoryViewHolder historyViewHolder = (HistoryViewHolder) this.owner;
                // With the mark box checked, deleteRecordRange gets the item's id with 1 and a
                // toast confirms; otherwise it gets the id with 0 and no toast is shown.
                if (historyViewHolder.markBox.isChecked()) {
                    historyViewHolder.adapter.deleteRecordRange(scanResultItem.id, 1);
                    Activity activity = historyViewHolder.adapter.activity;
                    ToastHelper.showMessage(activity, activity.getResources().getString(2131755113));
                    return;
                }
                historyViewHolder.adapter.deleteRecordRange(scanResultItem.id, 0);
                return;
            case 1:
                HistoryViewHolder clickedHolder = (HistoryViewHolder) this.target;
                ScanHistoryAdapter scanHistoryAdapter = clickedHolder.adapter;
                RecyclerView recyclerView = clickedHolder.mOwnerRecyclerView;
                // The position is read at click time, so it follows moves in the list; -1 means
                // the holder is detached, and SaveEditClickListener's lookup then fails inside its
                // catch, so nothing is saved.
                int position = recyclerView == null ? -1 : recyclerView.getAdapterPositionInRecyclerView(clickedHolder);
                TextView textView = ((HistoryViewHolder) this.owner).titleView;
                Dialog dialog = new Dialog(scanHistoryAdapter.activity);
                // Feature 1 is Window.FEATURE_NO_TITLE and color 0 is fully transparent, so only
                // the layout's own background shows.
                dialog.requestWindowFeature(1);
                dialog.setContentView(2131427396);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                EditText editText = dialog.findViewById(2131231059);
                editText.setText(textView.getText());
                dialog.findViewById(2131231027).setOnClickListener(new DismissDialogClickListener(dialog, 0));
                dialog.findViewById(2131231028).setOnClickListener(new SaveEditClickListener(scanHistoryAdapter, dialog, position, editText, textView));
                if (!dialog.isShowing()) {
                    dialog.show();
                    return;
                }
                return;
            default:
                PermisonActivity permisonActivity = (PermisonActivity) this.owner;
                Dialog dialog2 = (Dialog) this.target;
                if (view.getId() == 2131231028 && dialog2 != null && dialog2.isShowing()) {
                    dialog2.dismiss();
                    // Open the app's system settings page so the permission can be granted there.
                    try {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + permisonActivity.getPackageName()));
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        // Request code 1002 lets PermisonActivity recognise the return from
                        // settings in its result callback; any launch failure is swallowed,
                        // leaving the dialog closed.
                        permisonActivity.startActivityForResult(intent, 1002);
                        return;
                    } catch (Exception unused) {
                        return;
                    }
                } else {
                    return;
                }
        }
    }

    /**
     * Mode 1 form: the first holder is the clicked row that supplies adapter and position, the
     * second supplies the title view whose text is edited.
     */
    public HistoryItemClickListener(HistoryViewHolder historyViewHolder, HistoryViewHolder historyViewHolder2) {
        this.mode = 1;
        this.target = historyViewHolder;
        this.owner = historyViewHolder2;
    }
}
