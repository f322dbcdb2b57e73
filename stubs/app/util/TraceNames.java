// Stand-in for a Play services trace-name helper: returns the section name unchanged.
package app.util;

public final class TraceNames {
    public static String sectionName(String name) {
        return name;
    }
}
