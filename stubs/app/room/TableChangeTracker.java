// Stand-in for AndroidX Room InvalidationTracker: only the members this app uses.
package app.room;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import app.query.PlainQuery;
import app.sqlite.SqlDatabase;
import app.sqlite.SqlStatement;

public class TableChangeTracker {
    public Database database;
    public SqlStatement cleanupStatement;
    public final ArrayList observers = new ArrayList();
    public final AtomicBoolean pendingRefresh = new AtomicBoolean();

    /**
     * Always false here; Room returns true once the database is open and tracking is set up.
     */
    public boolean ensureInitialized() {
        return false;
    }

    // Stand-in for RoomDatabase.
    public static class Database {
        public final ReentrantReadWriteLock closeLock = new ReentrantReadWriteLock();

        public OpenHelper getOpenHelper() {
            return null;
        }

        public Cursor query(PlainQuery query) {
            return null;
        }
    }

    // Stand-in for SupportSQLiteOpenHelper.
    public interface OpenHelper {
        SqlDatabase getWritableDatabase();
    }
}
