// Stand-in for a Google Mobile Ads SDK internal: only the members this app calls.
package J1;

public class g_2 {
    public void b() {
    }
}
