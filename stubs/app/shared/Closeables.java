// Stand-in for Kotlin's closeFinally: closes, keeping the first failure.
package app.shared;

import android.database.Cursor;

public final class Closeables {
    public static void closeFinally(Cursor cursor, Throwable cause) {
        try {
            cursor.close();
        } catch (RuntimeException e) {
            if (cause == null) {
                throw e;
            }
            cause.addSuppressed(e);
        }
    }
}
