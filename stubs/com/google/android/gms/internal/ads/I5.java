// Stand-in for a Google Mobile Ads SDK internal (play-services-ads) (binder proxy base): only the members this app calls.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class I5 {
    public I5(IBinder remote, String descriptor, int kind) {
    }

    public Parcel M() {
        return null;
    }

    public void n2(Parcel data, int code) throws RemoteException {
    }

    public Parcel w1(Parcel data, int code) throws RemoteException {
        return null;
    }
}
