// Stand-in for a Google Mobile Ads SDK internal (tagging JS interface): only the members this app calls.
package adtagging;

import com.google.android.gms.internal.ads.Ar;

public class SignalCollector {
    public Ar signalQueue;
}
