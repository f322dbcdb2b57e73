// Stand-in for Google Mobile Ads FullScreenContentCallback (obfuscated z1.q): callbacks that do nothing.
package z1;

public class q_2 {
    /** onAdDismissedFullScreenContent */
    public void a() {
    }

    /** onAdFailedToShowFullScreenContent / onAdClicked-style callback without arguments */
    public void c() {
    }

    /** onAdShowedFullScreenContent */
    public void e() {
    }
}
