/*
 * Loads scan history on a background thread into the HistoryActivity it was given and builds the
 * list adapter for it. doInBackground fills the activity's items from a query on the activity's
 * database and returns a Boolean; onPostExecute, on the UI thread, picks an adapter variant from
 * that result and the list size, sets it on historyList and notifies it. Both methods write the
 * same activity fields: items, database and historyAdapter.
 */
package app.listeners;

import android.database.Cursor;
import android.database.SQLException;
import android.os.AsyncTask;
import android.util.Log;

import altelix.app.tools.qrcodereader.HistoryActivity;

import java.util.ArrayList;

import db.BarcodeDbWriter;

public final class SearchHistoryTask extends AsyncTask {
    public final HistoryActivity activity;
    /**
     * Kept from the first parameter so doInBackground can test it again after the query has run.
     */
    public String q = "";

    public SearchHistoryTask(HistoryActivity historyActivity) {
        this.activity = historyActivity;
    }

    // Parameters: search text, then two numbers passed on to the history query.
    @Override
    public final Object doInBackground(Object[] objArr) {
        Boolean result = Boolean.FALSE;
        String[] strArr = (String[]) objArr;
        try {
            this.q = strArr[0];
            int i = StorageInfo.defaultMode;
            // A fresh list replaces the activity's items before the query, so rows from an earlier
            // search are not kept.
            this.activity.items = new ArrayList();
            this.activity.database = this.activity.dbHelper.getWritableDatabase();
            // The cursor is closed on every way out, rows or none, and when reading a row throws.
            try (Cursor cursor = BarcodeDbWriter.queryHistory(this.activity.database, this.q, Integer.parseInt(strArr[1]), Integer.parseInt(strArr[2]))) {
                if (cursor != null) {
                    if (cursor.getCount() > 0) {
                        this.activity.historyAdapter = new ScanHistoryAdapter(this.activity.items, this.activity);
                        while (cursor.moveToNext()) {
                            // Columns are read by fixed index, 0, 2, 4, 3, 1 and 9 in constructor
                            // order, so the query must return at least ten columns in that layout.
                            this.activity.items.add(new ScanResultItem(cursor.getInt(0), cursor.getString(2), cursor.getString(4), cursor.getInt(3), cursor.getInt(1), cursor.getString(9)));
                        }
                        // The adapter built above is always replaced in onPostExecute, which
                        // builds a new one from the same list on the UI thread.
                        return Boolean.TRUE;
                    }
                    // With no rows, TRUE still results when search text was given or the first
                    // number is above 0, e.g. q of abc or numbers 2 and 0; an empty search with a
                    // first number of 0 or less, or a null cursor, gives FALSE.
                    if ((this.q != null && !this.q.equals("")) || Integer.parseInt(strArr[1]) > 0) {
                        return Boolean.TRUE;
                    }
                }
            }
            return result;
        } catch (SQLException e) {
            // Errors are only logged and the task reports FALSE, which onPostExecute handles with
            // one blank item and the adapter flag FALSE.
            Log.e("selectAllHistoryTask", e.getMessage(), e);
        } catch (Exception e) {
            Log.e("selectAllHistoryTask", e.getMessage(), e);
        }
        return result;
    }

    @Override
    public final void onPostExecute(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            if (this.activity.items.size() > 0) {
                this.activity.historyAdapter = new ScanHistoryAdapter(this.activity.items, this.activity);
                // hasResults is set false only in this branch, where real rows exist; every other
                // branch sets it true.
                this.activity.hasResults = false;
            } else {
                HistoryActivity historyActivity2 = this.activity;
                // When isDeleting is set, the flag is cleared and the placeholder adapter is
                // assembled field by field with selectionMode, showLabel and wideLayout all TRUE.
                if (historyActivity2.isDeleting) {
                    historyActivity2.isDeleting = false;
                    historyActivity2.items = new ArrayList();
                    HistoryActivity historyActivity3 = this.activity;
                    historyActivity3.items.add(new ScanResultItem());
                    HistoryActivity historyActivity4 = this.activity;
                    ArrayList arrayList = historyActivity4.items;
                    Boolean bool = Boolean.TRUE;
                    ScanHistoryAdapter scanHistoryAdapter = new ScanHistoryAdapter();
                    scanHistoryAdapter.items = arrayList;
                    scanHistoryAdapter.activity = historyActivity4;
                    scanHistoryAdapter.selectionMode = bool;
                    scanHistoryAdapter.showLabel = bool;
                    scanHistoryAdapter.wideLayout = bool;
                    historyActivity4.historyAdapter = scanHistoryAdapter;
                    this.activity.hasResults = true;
                } else {
                    historyActivity2.items = new ArrayList();
                    this.activity.items.add(new ScanResultItem());
                    // An empty result outside deletion also gets one blank item, but through the
                    // three-argument constructor with TRUE.
                    this.activity.historyAdapter = new ScanHistoryAdapter(this.activity.items, this.activity, Boolean.TRUE);
                    this.activity.hasResults = true;
                }
            }
        } else {
            this.activity.hasResults = true;
            this.activity.items = new ArrayList();
            this.activity.items.add(new ScanResultItem());
            this.activity.historyAdapter = new ScanHistoryAdapter(this.activity.items, this.activity, Boolean.FALSE);
        }
        this.activity.historyList.setAdapter(this.activity.historyAdapter);
        // notifyChanged tells the adapter's observers that the whole data set changed, so every
        // row is bound again.
        this.activity.historyAdapter.mObservable.notifyChanged();
    }

    @Override
    public final void onPreExecute() {
    }
}
