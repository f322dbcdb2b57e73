// Stand-in for Google Mobile Ads OnInitializationCompleteListener (the status argument is not modelled).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(Object status);
}
