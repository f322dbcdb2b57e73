// Stand-in for the Google Mobile Ads SDK logger (same as adlog.AdLog): only the members this app calls.
package adlog;

public class Log2 extends AdLog {
}
