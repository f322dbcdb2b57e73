// Stand-in for a Google Mobile Ads mediation listener type: only the members this app calls.
package M1;

public class j_2 {
}
