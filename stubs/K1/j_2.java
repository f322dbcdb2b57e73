// Stand-in for the Google Mobile Ads SDK logger (K1.j): only the members this app calls.
package K1;

public class j_2 {
    public static void d(String message) {
    }

    public static void k(String message, Throwable error) {
    }
}
