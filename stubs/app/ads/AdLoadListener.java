// Stand-in for a Google Mobile Ads SDK internal (ad load listener binder): only the members this app calls.
package app.ads;

import android.os.RemoteException;

public class AdLoadListener {
    public void onAdFailedToLoad(int code) throws RemoteException {
    }
}
