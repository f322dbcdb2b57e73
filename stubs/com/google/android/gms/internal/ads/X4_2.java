// Stand-in for a Google Mobile Ads SDK internal (play-services-ads) (checked exception): only the members this app calls.
package com.google.android.gms.internal.ads;

public class X4_2 extends Exception {
}
