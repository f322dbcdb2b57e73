// Stand-in for Google Mobile Ads FullScreenContentCallback: callbacks that do nothing.
package com.google.android.gms.ads;

public class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    /** onAdFailedToShowFullScreenContent / onAdClicked-style callback without arguments */
    public void c() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
