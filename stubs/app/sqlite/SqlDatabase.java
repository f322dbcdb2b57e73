// Stand-in for AndroidX SupportSQLiteDatabase: only the members this app calls.
package app.sqlite;

public class SqlDatabase {
    public void beginTransaction() {
    }

    public void endTransaction() {
    }

    public boolean isInTransaction() {
        return false;
    }

    public void setTransactionSuccessful() {
    }
}
