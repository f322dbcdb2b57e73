/*
 * Click handling for HistoryActivity buttons, with mode choosing the action. The actions are
 * toggling select-all, entering and leaving checkbox selection, opening and closing the search
 * bar, running a search task, showing a dialog, closing the screen, or confirming deletion of
 * checked rows. Every branch reads and writes the activity's public fields directly. The button
 * visibilities, the items list, the adapter and flags such as hasResults and hasItems are
 * therefore state shared with the activity and the tasks it starts. Each branch vibrates through
 * the activity.
 */
package app.listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.database.sqlite.SQLiteClosable;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.concurrent.TaskRunner;

import altelix.app.tools.qrcodereader.HistoryActivity;

public final class HistoryClickListener
implements View.OnClickListener {
    public final int mode;
    public final HistoryActivity activity;

    public HistoryClickListener(HistoryActivity historyActivity, int n) {
        this.mode = n;
        this.activity = historyActivity;
    }

    @Override
    public final void onClick(View view) {
        int n = this.mode;
        HistoryActivity historyActivity = this.activity;
        int n2 = 0;
        switch (n) {
            case 0: {
                historyActivity.vibrate();
                // hasItems acts as a select-all toggle. When it is true, the adapter is set to all
                // unselected and the flag is cleared; otherwise both are set.
                if (historyActivity.hasItems) {
                    historyActivity.hasItems = false;
                    historyActivity.historyAdapter.setAllSelected(false);
                } else {
                    historyActivity.hasItems = true;
                    historyActivity.historyAdapter.setAllSelected(true);
                    if (historyActivity.items.size() > 0) {
                        for (; n2 < historyActivity.items.size(); n2++) {
                            boolean checked = ((ScanResultItem)historyActivity.items.get(n2)).checked;
                        }
                    }
                    int defaultMode = StorageInfo.defaultMode;
                }
                return;
            }
            case 1: {
                historyActivity.vibrate();
                // Entering selection shows clear and export and hides share; the later branches
                // reverse this trio.
                historyActivity.clearButton.setVisibility(View.VISIBLE);
                historyActivity.exportButton.setVisibility(View.VISIBLE);
                historyActivity.shareButton.setVisibility(View.GONE);
                // Rows change only while hasResults is false; otherwise only the buttons change.
                if (!historyActivity.hasResults) {
                    if (historyActivity.items.size() > 0) {
                        for (int n3 = 0; n3 < historyActivity.items.size(); n3++) {
                            ((ScanResultItem)historyActivity.items.get(n3)).checkboxVisible = true;
                            ((ScanResultItem)historyActivity.items.get(n3)).iconVisible = false;
                        }
                    }
                    if (historyActivity.items.size() > 0) {
                        // A new adapter over the same items list is set, so every row rebinds with
                        // checkboxes shown and icons hidden. The size guard leaves an empty list
                        // untouched.
                        ScanHistoryAdapter scanHistoryAdapter = historyActivity.historyAdapter = new ScanHistoryAdapter(historyActivity.items, historyActivity);
                        historyActivity.historyList.setAdapter(scanHistoryAdapter);
                        historyActivity.historyAdapter.mObservable.notifyChanged();
                    }
                }
                return;
            }
            case 2: {
                historyActivity.vibrate();
                // new Handler() binds to this thread's Looper. The TaskRunner built with this
                // listener and 6 therefore runs on the same thread one second later, and the click
                // returns at once.
                new Handler().postDelayed(new TaskRunner(this, 6), 1000L);
                return;
            }
            case 3: {
                historyActivity.vibrate();
                historyActivity.listLayout.setVisibility(View.VISIBLE);
                historyActivity.searchButton.setVisibility(View.GONE);
                historyActivity.statusView.setVisibility(View.GONE);
                historyActivity.searchField.requestFocus();
                // Focus is requested first so the keyboard targets the search field; 2 and 1 are
                // InputMethodManager.SHOW_FORCED and HIDE_IMPLICIT.
                historyActivity.inputMethodManager.toggleSoftInput(2, 1);
                return;
            }
            case 4: {
                historyActivity.vibrate();
                historyActivity.exportButton.setVisibility(View.GONE);
                historyActivity.clearButton.setVisibility(View.GONE);
                historyActivity.shareButton.setVisibility(View.VISIBLE);
                // Passes the current query, "1" and the history type. isDeleting is set only after
                // execute has been called.
                new SearchHistoryTask(historyActivity).execute(new String[]{historyActivity.query, "1", historyActivity.historyType});
                historyActivity.isDeleting = true;
                return;
            }
            case 5: {
                historyActivity.vibrate();
                Dialog dialog = new Dialog(historyActivity);
                dialog.requestWindowFeature(1);
                dialog.setContentView(2131427369);
                if (dialog.getWindow() != null) {
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                }
                // The dialog's buttons get HistoryDialogListener modes 0 and 1, each holding this
                // listener and the dialog.
                dialog.findViewById(2131231027).setOnClickListener(new HistoryDialogListener(this, dialog, 0));
                dialog.findViewById(2131231028).setOnClickListener(new HistoryDialogListener(this, dialog, 1));
                if (!historyActivity.isFinishing()) {
                    dialog.show();
                }
                return;
            }
            case 6: {
                historyActivity.vibrate();
                historyActivity.searchButton.setVisibility(View.VISIBLE);
                historyActivity.listLayout.setVisibility(View.GONE);
                historyActivity.statusView.setVisibility(View.VISIBLE);
                // Clears both the stored query and the field so the next search starts empty; the
                // keyboard is hidden only when the manager exists.
                historyActivity.query = "";
                historyActivity.searchField.setText("");
                InputMethodManager inputMethodManager = historyActivity.inputMethodManager;
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(historyActivity.searchField.getWindowToken(), 0);
                }
                return;
            }
            case 7: {
                historyActivity.findViewById(2131230873).setBackgroundResource(2131165419);
                historyActivity.vibrate();
                // The database is closed before its helper, and both before finish; each step is
                // skipped when its field is null.
                SQLiteClosable database = historyActivity.database;
                if (database != null) {
                    database.close();
                }
                SQLiteOpenHelper dbHelper = historyActivity.dbHelper;
                if (dbHelper != null) {
                    dbHelper.close();
                }
                historyActivity.finish();
                // Must come after finish to apply to this exit.
                historyActivity.overridePendingTransition(2130771981, 2130771983);
                return;
            }
            // Any mode outside 0 to 7 lands here, either leaving selection mode or asking to
            // delete the checked rows.
            default: {
                historyActivity.vibrate();
                if (!historyActivity.hasResults) {
                    int checkedCount;
                    // Counts the checked rows. For example, three items with only the second
                    // checked give checkedCount 1, which opens the confirmation; zero checked
                    // leaves selection mode directly.
                    if (historyActivity.items.size() > 0) {
                        checkedCount = 0;
                        for (int n3 = 0; n3 < historyActivity.items.size(); n3++) {
                            if (((ScanResultItem)historyActivity.items.get(n3)).checked) {
                                checkedCount++;
                            }
                        }
                    } else {
                        checkedCount = 0;
                    }
                    if (checkedCount > 0) {
                        if (!historyActivity.isFinishing()) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(historyActivity);
                            builder.setTitle("");
                            // setCancelable(false) stops the back key from closing it, so only the
                            // DeleteConfirmListener or CancelListener button ends it. The buttons
                            // keep the selection layout while it is open.
                            builder.setMessage(historyActivity.getResources().getString(2131755108)).setCancelable(false)
                                    .setPositiveButton(historyActivity.getResources().getString(2131755122),
                                    new DeleteConfirmListener(historyActivity, 0))
                                    .setNegativeButton(historyActivity.getResources().getString(2131755133), new CancelListener(0));
                            builder.create().show();
                        }
                    } else {
                        // With nothing checked, the rows go back to icons through a fresh adapter,
                        // but only when the list is non-empty; the buttons are reset in either
                        // case.
                        if (historyActivity.items.size() > 0) {
                            for (int n3 = 0; n3 < historyActivity.items.size(); n3++) {
                                ((ScanResultItem)historyActivity.items.get(n3)).checkboxVisible = false;
                                ((ScanResultItem)historyActivity.items.get(n3)).iconVisible = true;
                            }
                            ScanHistoryAdapter scanHistoryAdapter = historyActivity.historyAdapter = new ScanHistoryAdapter(historyActivity.items, historyActivity);
                            historyActivity.historyList.setAdapter(scanHistoryAdapter);
                            historyActivity.historyAdapter.mObservable.notifyChanged();
                        }
                        historyActivity.exportButton.setVisibility(View.GONE);
                        historyActivity.clearButton.setVisibility(View.GONE);
                        historyActivity.shareButton.setVisibility(View.VISIBLE);
                    }
                } else {
                    // When hasResults is true, only the button trio is reset and the rows are left
                    // as they are.
                    historyActivity.exportButton.setVisibility(View.GONE);
                    historyActivity.clearButton.setVisibility(View.GONE);
                    historyActivity.shareButton.setVisibility(View.VISIBLE);
                }
                return;
            }
        }
    }
}
