/*
 * Saves an edited history title: on a click from the view with id 2131231028 while the dialog is
 * showing, it closes the dialog, writes the trimmed text of the EditText to the database row of
 * the item at position, and then shows the same trimmed text in the display TextView. A helper and
 * database are opened for this one write and closed on every path.
 */
package app.listeners;

import android.app.Dialog;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import db.BarcodeDbWriter;

public final class SaveEditClickListener implements View.OnClickListener {
    public final ScanHistoryAdapter adapter;
    public final Dialog dialog;
    public final TextView display;
    public final EditText input;
    public final int position;

    public SaveEditClickListener(ScanHistoryAdapter scanHistoryAdapter, Dialog dialog, int i2, EditText editText, TextView textView) {
        this.adapter = scanHistoryAdapter;
        this.dialog = dialog;
        this.position = i2;
        this.input = editText;
        this.display = textView;
    }

    @Override
    public final void onClick(View view) {
        EditText editText = this.input;
        if (view.getId() == 2131231028) {
            Dialog dialog = this.dialog;
            if (dialog.isShowing()) {
                dialog.dismiss();
                try {
                    ScanHistoryAdapter scanHistoryAdapter = this.adapter;
                    // The row id comes from the item at position in the adapter's list; a stale or
                    // -1 position throws here, and the outer catch ends the click with nothing
                    // written.
                    int i2 = ((ScanResultItem) scanHistoryAdapter.items.get(this.position)).id;
                    // Trimming drops leading and trailing spaces before storing, so input of two
                    // spaces, abc, one space is saved as abc.
                    String trim = editText.getText().toString().trim();
                    SQLiteDatabase database = null;
                    QrHistoryDbHelper qrHistoryDbHelper = null;
                    try {
                        qrHistoryDbHelper = new QrHistoryDbHelper(scanHistoryAdapter.activity);
                        database = qrHistoryDbHelper.getWritableDatabase();
                        BarcodeDbWriter.updateText(database, i2, trim);
                        if (database != null) {
                            database.close();
                        }
                        if (qrHistoryDbHelper != null) {
                            qrHistoryDbHelper.close();
                        }
                    } catch (Exception e) {
                        if (database != null) {
                            database.close();
                        }
                        if (qrHistoryDbHelper != null) {
                            qrHistoryDbHelper.close();
                        }
                        // Nothing was stored, so the label keeps its old text.
                        return;
                    } catch (Throwable th) {
                        if (database != null) {
                            database.close();
                        }
                        if (qrHistoryDbHelper != null) {
                            qrHistoryDbHelper.close();
                        }
                        // Errors that are not Exceptions are rethrown after closing and pass out
                        // of onClick.
                        throw th;
                    }
                    // The label changes only after a successful write, trimmed the same way as the
                    // stored text; the item object in the adapter's list keeps its old title.
                    this.display.setText(editText.getText().toString().trim());
                } catch (Exception e) {
                }
            }
        }
    }
}
