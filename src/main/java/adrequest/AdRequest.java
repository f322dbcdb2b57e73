package adrequest;

import adbuilder.AdRequestBuilder;

/**
 * The app's ad request: a thin wrapper over the Mobile Ads AdRequest, so AdView.b and the
 * interstitial loader accept it.
 */
public class AdRequest extends com.google.android.gms.ads.AdRequest {
    public AdRequest(AdRequestBuilder builder) {
        super(builder);
    }
}
