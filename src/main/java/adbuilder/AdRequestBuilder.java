package adbuilder;

import com.google.android.gms.ads.AdRequest;

/**
 * The app's ad request builder: a thin wrapper over the Mobile Ads AdRequest.Builder. The int
 * argument is the call sites' constant and changes nothing.
 */
public class AdRequestBuilder extends AdRequest.Builder {
    public AdRequestBuilder(int kind) {
        super();
    }
}
