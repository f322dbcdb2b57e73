// Stand-in for a Google Mobile Ads SDK internal (play-services-ads): only the members this app calls.
package com.google.android.gms.internal.ads;

import java.util.ArrayDeque;

public class Ar {
    public ArrayDeque a;
}
