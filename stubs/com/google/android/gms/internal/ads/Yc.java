// Stand-in for a Google Mobile Ads SDK internal (play-services-ads): only the members this app calls.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class Yc {
    public void A(int code) throws RemoteException {
    }
}
