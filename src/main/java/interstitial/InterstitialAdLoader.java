package interstitial;

import android.content.Context;

/**
 * The app's interstitial loader: the same call as L1.a_2.a (InterstitialAd.load). The result,
 * or the failure, reaches the given callback.
 */
public final class InterstitialAdLoader {
    private InterstitialAdLoader() {
    }

    public static void load(Context context, String adUnitId, com.google.android.gms.ads.AdRequest request, L1.b_2 callback) {
        L1.a_2.a(context, adUnitId, request, callback);
    }
}
