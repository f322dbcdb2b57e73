// Stand-in for the Google Mobile Ads SDK logger: only the members this app calls.
package adlog;

public class AdLog {
    public static void error(String message, Throwable error) {
    }
}
