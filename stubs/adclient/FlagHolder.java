// Stand-in for a Google Mobile Ads SDK internal (flag holder): only the members this app calls.
package adclient;

import com.google.android.gms.internal.ads.H7;

public class FlagHolder {
    public static FlagHolder instance;
    public Flags flags;

    public static class Flags {
        public Object get(H7 flag) {
            return null;
        }
    }
}
