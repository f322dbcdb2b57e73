// Stand-in for a Google Mobile Ads SDK internal (play-services-ads) (initialization status listener): only the members this app calls.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import java.util.List;

public class aa {
    public void Z1(List statuses) throws RemoteException {
    }
}
