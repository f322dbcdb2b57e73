// Stand-in for a Google Mobile Ads SDK internal (play-services-ads): only the members this app calls.
package com.google.android.gms.internal.ads;

public class Jt {
    public static jx c0(bl signal) {
        return null;
    }
}
