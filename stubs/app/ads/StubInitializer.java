// Stand-in for a Google Mobile Ads SDK internal: only the members this app calls.
package app.ads;

import com.google.android.gms.internal.ads.aa;

public class StubInitializer {
    public aa statusListener;
}
