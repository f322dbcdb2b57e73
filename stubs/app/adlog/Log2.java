// Stand-in for the Google Mobile Ads SDK logger (same as adlog.AdLog): only the members this app calls.
package app.adlog;

public class Log2 extends adlog.AdLog {
    public static void debug(String message) {
    }

    public static void warn(String message, Throwable error) {
    }
}
