// Stand-in for Play services preconditions as used by the ads SDK (main-thread check): only the members this app calls.
package c2;

public class z_2 {
    public static void d(String message) {
    }
}
