// Stand-in for a Google Mobile Ads SDK internal (play-services-ads) (flags): only the members this app calls.
package com.google.android.gms.internal.ads;

public class M7 {
    public static H7 Cb;
}
