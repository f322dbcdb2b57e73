/*
 * One editor-action listener serves several screens, and mode picks the host type it casts to.
 * Mode 0 uses BarcodeCreateActivity, mode 1 HistoryActivity, mode 2 OtherTypeBarcodeActivity, and
 * any other value a SearchView. Action ids follow EditorInfo: 3 is search, 5 is next, 6 is done. A
 * host of the wrong type for its mode throws ClassCastException on the first action.
 */
package app.listeners;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import altelix.app.tools.qrcodereader.BarcodeCreateActivity;
import altelix.app.tools.qrcodereader.HistoryActivity;
import altelix.app.tools.qrcodereader.OtherTypeBarcodeActivity;

public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final int mode;
    public final KeyEvent.Callback host;

    public EditorActionHandler(KeyEvent.Callback callback, int n) {
        this.mode = n;
        this.host = callback;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int n, KeyEvent keyEvent) {
        switch (this.mode) {
            // Submits the search view's query on any action and returns true, consuming it.
            default: {
                ((SearchView)this.host).onSubmitQuery();
                return true;
            }
            case 2: {
                boolean bl = true;
                // Done generates the barcode and returns false, so the framework still applies its
                // default done handling. Next returns true, and anything else returns false.
                if (n == 6) {
                    OtherTypeBarcodeActivity.generateBarcode((OtherTypeBarcodeActivity)this.host);
                    return false;
                }
                if (n != 5) {
                    bl = false;
                }
                return bl;
            }
            case 1: {
                HistoryActivity historyActivity = (HistoryActivity)this.host;
                boolean bl2 = false;
                // Only search or done start a search; next is consumed and other actions pass
                // through.
                if (n != 3 && n != 6) {
                    if (n == 5) {
                        bl2 = true;
                    }
                    return bl2;
                }
                // If any step in this block throws, the remaining steps are skipped and false is
                // still returned.
                try {
                    SearchHistoryTask searchHistoryTask = new SearchHistoryTask(historyActivity);
                    // The field text is stored in query before the task runs. The task receives it
                    // along with "0" and the history type.
                    historyActivity.query = historyActivity.searchField.getText().toString();
                    searchHistoryTask.execute(new String[]{historyActivity.query, "0", historyActivity.historyType});
                    InputMethodManager inputMethodManager = historyActivity.inputMethodManager;
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(historyActivity.searchField.getWindowToken(), 0);
                    }
                    historyActivity.exportButton.setVisibility(View.GONE);
                    historyActivity.clearButton.setVisibility(View.GONE);
                    historyActivity.shareButton.setVisibility(View.VISIBLE);
                }
                catch (Exception exception) {
                }
                return bl2;
            }
            case 0: 
        }
        // Mode 0 arrives here after leaving the switch. It mirrors mode 2 but calls
        // BarcodeCreateActivity.onGenerateClick on done.
        boolean bl = false;
        if (n != 6) {
            if (n == 5) {
                return true;
            }
            return false;
        }
        BarcodeCreateActivity.onGenerateClick((BarcodeCreateActivity)this.host);
        return bl;
    }
}
