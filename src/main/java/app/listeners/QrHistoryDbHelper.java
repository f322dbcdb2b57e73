/*
 * Opens the "QBSG.db" database at version 7 and creates the TB_QR_SCAN_HISTORY table when the
 * database is first created. Write-ahead logging is turned off on every open. The upgrade and
 * downgrade hooks are empty, so a version change keeps the existing schema as it is.
 */
package app.listeners;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class QrHistoryDbHelper extends SQLiteOpenHelper {
    public QrHistoryDbHelper(Context context) {
        // The version is 7. When a stored version differs, SQLiteOpenHelper calls onUpgrade or
        // onDowngrade, and both leave the table untouched.
        super(context, "QBSG.db", (SQLiteDatabase.CursorFactory) null, 7);
    }

    public final void onCreate(SQLiteDatabase database) {
        // "if not exists" makes the statement harmless when the table is already there.
        if (database != null) {
            try {
                StringBuilder sb = new StringBuilder();
                sb.append("CREATE TABLE if not exists ");
                sb.append("TB_QR_SCAN_HISTORY (");
                sb.append("event_id integer PRIMARY KEY autoincrement,");
                sb.append("_event_type integer,");
                sb.append("_event_date VARCHAR(20),");
                sb.append("_bookmark integer,");
                sb.append("_contents VARCHAR(100),");
                sb.append("_var_column1 " + "VARCHAR(10),");
                sb.append("_int_column1 " + "integer,");
                sb.append("_file_path " + "VARCHAR(100),");
                sb.append("_is_create_code " + "integer,");
                sb.append("_memo VARCHAR(100)" + ");");
                database.execSQL(sb.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Overriding this with an empty body replaces SQLiteOpenHelper's default, which throws on a
     * downgrade. An older version number therefore opens as is.
     */
    public final void onDowngrade(SQLiteDatabase database, int i, int i2) {
    }

    public final void onOpen(SQLiteDatabase database) {
        super.onOpen(database);
        // Runs after each open, so the database is never used in write-ahead logging mode.
        database.disableWriteAheadLogging();
    }

    public final void onUpgrade(SQLiteDatabase database, int i, int i2) {
    }
}
