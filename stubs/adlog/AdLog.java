// Stand-in for the Google Mobile Ads SDK logger: only the members this app calls.
package adlog;

public class AdLog {
    public static void debug(String message) {
    }

    public static void warn(String message, Throwable error) {
    }

    public static void error(String message, Throwable error) {
    }
}
