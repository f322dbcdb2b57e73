package db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Reads and writes TB_QR_SCAN_HISTORY (see app.listeners.QrHistoryDbHelper). Columns in table
 * order: event_id, _event_type (format id), _event_date, _bookmark, _contents, _var_column1,
 * _int_column1, _file_path, _is_create_code (0 scanned, 1 created), _memo.
 */
public final class BarcodeDbWriter {
    public static final String TABLE = "TB_QR_SCAN_HISTORY";

    private BarcodeDbWriter() {}

    /**
     * Adds one row dated now, not bookmarked, with an empty memo. isCreated is 1 for a code made
     * in the app and 0 for a scan.
     */
    public static long insert(SQLiteDatabase db, int type, String contents, String filePath, int isCreated) {
        ContentValues values = new ContentValues();
        values.put("_event_type", type);
        values.put("_event_date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        values.put("_bookmark", 0);
        values.put("_contents", contents == null ? "" : contents);
        values.put("_file_path", filePath == null ? "" : filePath);
        values.put("_is_create_code", isCreated);
        values.put("_memo", "");
        return db.insert(TABLE, null, values);
    }

    public static long insertCode(SQLiteDatabase db, int type, String contents, String filePath, int isCreated) {
        return insert(db, type, contents, filePath, isCreated);
    }

    /**
     * All ten columns in table order, newest first, for one history type (0 scans, 1 created
     * codes). A non-empty search text matches contents or memo; listMode 1 keeps only
     * bookmarked rows.
     */
    public static Cursor queryHistory(SQLiteDatabase db, String search, int listMode, int historyType) {
        StringBuilder where = new StringBuilder("_is_create_code = ?");
        ArrayList<String> args = new ArrayList<>();
        args.add(String.valueOf(historyType));
        if (search != null && !search.trim().isEmpty()) {
            where.append(" AND (_contents LIKE ? OR _memo LIKE ?)");
            String like = "%" + search.trim() + "%";
            args.add(like);
            args.add(like);
        }
        if (listMode == 1) {
            where.append(" AND _bookmark > 0");
        }
        return db.rawQuery("SELECT * FROM " + TABLE + " WHERE " + where + " ORDER BY event_id DESC",
                args.toArray(new String[0]));
    }

    /**
     * Called by the favourite toggle of a history row (ScanHistoryAdapter.deleteRecordRange(id, 0|1)):
     * sets the bookmark flag of row id; nothing is deleted.
     */
    public static void deleteRange(SQLiteDatabase db, int id, int bookmark) {
        ContentValues values = new ContentValues();
        values.put("_bookmark", bookmark);
        db.update(TABLE, values, "event_id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * Stores the text of the row's edit dialog as its memo.
     */
    public static void updateText(SQLiteDatabase db, int id, String text) {
        ContentValues values = new ContentValues();
        values.put("_memo", text);
        db.update(TABLE, values, "event_id = ?", new String[]{String.valueOf(id)});
    }
}
