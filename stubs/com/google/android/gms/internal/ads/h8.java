// Stand-in for a Google Mobile Ads SDK internal (play-services-ads) (flags): only the members this app calls.
package com.google.android.gms.internal.ads;

public class h8 {
    public static Flag b;

    public static class Flag {
        public Object s() {
            return null;
        }
    }
}
