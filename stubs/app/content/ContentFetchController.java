// Stand-in for a Google Mobile Ads SDK internal: only the members this app calls.
package app.content;

import com.google.android.gms.internal.ads.Z5;

public class ContentFetchController {
    public boolean enabled;
    public Z5 fetcher;
    public final Object lock = new Object();

    public boolean hasContent() {
        return false;
    }

    public boolean isContentCurrent() {
        return false;
    }
}
