// Stand-in for the Play services IAccountAccessor proxy: only the members this app calls.
package common;

import android.os.IBinder;

import com.google.android.gms.internal.ads.I5;

public class RemoteProxy extends I5 implements AccountAccessor {
    public RemoteProxy(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }
}
