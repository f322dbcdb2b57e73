// Stand-in for Google Mobile Ads MediationInterstitialListener: only the type is referenced.
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialListener {
}
