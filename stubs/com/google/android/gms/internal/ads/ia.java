// Stand-in for the Google Mobile Ads interstitial implementation (internal ia): never created, since no ad loads.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class ia extends InterstitialAd {
}
