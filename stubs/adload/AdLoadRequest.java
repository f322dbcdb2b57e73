// Stand-in for a Google Mobile Ads SDK internal: only the members this app calls.
package adload;

import android.os.RemoteException;

public class AdLoadRequest {
    public Object context;
    public Loader loader;

    public static class Loader {
        public void loadAd(Object parcel) throws RemoteException {
        }
    }
}
