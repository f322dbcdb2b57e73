// Stand-in for a Google Mobile Ads SDK internal: only the members this app calls.
package adruntime;

import adpreload.PreloadCache;

public class AdRuntime {
    public static AdRuntime instance;
    public ErrorReporter errorReporter;
    public PreloadCache preloadCache;

    public static class ErrorReporter {
        public void report(String where, Throwable error) {
        }
    }
}
