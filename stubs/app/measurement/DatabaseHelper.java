// Stand-in for a Google Play services measurement (Analytics) internal: only the members this app calls.
package app.measurement;

import android.database.sqlite.SQLiteDatabase;

public class DatabaseHelper {
    public Object core;

    public DatabaseHelper(ResponseSink sink) {
    }

    public void init() {
    }

    public void startUp() {
    }

    public void checkReady() {
    }

    public void createTables() {
    }

    public boolean isReady() {
        return false;
    }

    public SQLiteDatabase getWritableDatabase() {
        return null;
    }

    public DiagnosticLog getLog() {
        return null;
    }
}
