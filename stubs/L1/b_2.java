// Stand-in for Google Mobile Ads InterstitialAdLoadCallback (obfuscated L1.b): load callbacks, overridden by the app.
package L1;

public class b_2 {
    /** onAdFailedToLoad(LoadAdError) */
    public void b(z1.i_2 error) {
    }

    /** onAdLoaded(InterstitialAd) */
    public void d(Object ad) {
    }
}
