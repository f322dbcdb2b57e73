// Stand-in for a Google Mobile Ads SDK internal (play-services-ads): only the members this app calls.
package com.google.android.gms.internal.ads;

public class o1_2 {
    public Object Z;

    public void a(long delay, boolean a, boolean b) {
    }
}
