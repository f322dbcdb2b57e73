// Stand-in for the Google Mobile Ads interstitial implementation (internal ia): never created, since no ad loads.
package com.google.android.gms.internal.ads;

import android.app.Activity;

public class ia extends L1.a_2 {
    public void show(Activity activity) {
        c(activity);
    }
}
