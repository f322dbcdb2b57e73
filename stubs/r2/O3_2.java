// Stand-in for a Play services trace-name helper: returns the section name unchanged.
package r2;

public final class O3_2 {
    public static String d(String name) {
        return name;
    }
}
