// Stand-in for a Google Mobile Ads SDK internal (play-services-ads): only the members this app calls.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class Va {
    public void b() throws RemoteException {
    }

    public void t() throws RemoteException {
    }
}
