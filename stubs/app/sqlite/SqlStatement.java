// Stand-in for AndroidX SupportSQLiteStatement: only the members this app calls.
package app.sqlite;

public class SqlStatement {
    public int executeUpdateDelete() {
        return 0;
    }
}
