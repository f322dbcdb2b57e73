// Stand-in for a Google Mobile Ads SDK internal (play-services-ads) (flag): only the members this app calls.
package com.google.android.gms.internal.ads;

public class H7 {
}
