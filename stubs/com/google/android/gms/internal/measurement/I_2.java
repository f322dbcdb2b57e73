// Stand-in for a Google Play services measurement internal (referrer service proxy): only the members this app calls.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;

import com.google.android.gms.internal.ads.I5;

public class I_2 extends I5 implements G_2 {
    public I_2(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }
}
