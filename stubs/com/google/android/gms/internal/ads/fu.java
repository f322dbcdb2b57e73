// Stand-in for a Google Mobile Ads internal Handler subclass (fu): posts to the given looper.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

public class fu extends Handler {
    public fu(Looper looper, int kind, boolean async) {
        super(looper);
    }
}
