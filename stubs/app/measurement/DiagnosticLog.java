// Stand-in for a Google Play services measurement (Analytics) internal: only the members this app calls.
package app.measurement;

public class DiagnosticLog {
    public Channel errors;
    public Channel error;
    public Channel warning;
    public Channel info;
    public Channel verbose;
    public Channel debug;

    /** One log level; every message is dropped. */
    public static class Channel {
        public void write(String message) {
        }

        public void writeDetail(String detail, String message) {
        }

        public void log(String message) {
        }

        public void logMessage(String message) {
        }

        public void logValue(Object value, String message) {
        }

        public void logPair(Object first, Object second, String message) {
        }
    }
}
