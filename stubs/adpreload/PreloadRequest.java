// Stand-in for a Google Mobile Ads SDK internal (preloading): only the members this app calls.
package adpreload;

import android.content.Context;

public class PreloadRequest {
    public Context context;
    public Object requestKey;
    public Object requestOptions;
}
