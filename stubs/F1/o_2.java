// Stand-in for a Google Mobile Ads SDK internal: only the members this app calls.
package F1;

public class o_2 {
    public static o_2 B;
    public J1.N_2 c;
}
