// Stand-in for Google Mobile Ads InterstitialAd (obfuscated L1.a): no ad is ever served, every load fails.
package L1;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class a_2 {
    /**
     * InterstitialAd.load: serves no ad. The "no fill" failure (code 3) is posted to the main
     * looper, as the SDK delivers its load callbacks, and reaches the callback's b(LoadAdError).
     */
    public static void a(Context context, String adUnitId, com.google.android.gms.ads.AdRequest request, b_2 callback) {
        z1.i_2 error = new z1.i_2(3, "No fill.");
        new Handler(Looper.getMainLooper()).post(() -> callback.b(error));
    }

    /** setFullScreenContentCallback */
    public void b(z1.q_2 callback) {
    }

    /** show(Activity) */
    public void c(Activity activity) {
    }
}
