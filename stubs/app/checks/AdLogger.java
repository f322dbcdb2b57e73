// Stand-in for Play services Preconditions (as used by the scanner path); same helper as common.AdLogger.
package app.checks;

public class AdLogger extends common.AdLogger {
    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
