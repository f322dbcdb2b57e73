// Stand-in for AndroidX SQLite SimpleSQLiteQuery.
package app.query;

public class PlainQuery {
    public final String sql;
    public final int argCount;

    public PlainQuery(String sql, int argCount) {
        this.sql = sql;
        this.argCount = argCount;
    }
}
