// Stand-in for a Google Mobile Ads SDK internal (preloading): only the members this app calls.
package adpreload;

import android.content.Context;

public class PreloadCache {
    public void fetch(Context context, Object key, Object options) {
    }

    public boolean isCached(Context context, Object key, Object options) {
        return false;
    }
}
