// Stand-in for a Google Mobile Ads SDK internal (play-services-ads) (mediation listener): only the members this app calls.
package com.google.android.gms.internal.ads;

public class yr {
    public Object Y;
}
