// Stand-in for a Google Mobile Ads SDK internal (flag holder): only the members this app calls.
package adclient;

import com.google.android.gms.internal.ads.H7;

public class HistoryDialogListener {
    public static HistoryDialogListener instance;
    public Flags flags;

    public static class Flags {
        public Object get(H7 flag) {
            return null;
        }
    }
}
