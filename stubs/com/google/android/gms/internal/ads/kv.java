// Stand-in for a Google Mobile Ads SDK internal (play-services-ads) (Guava wrapped-list copy): only the members this app calls.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class kv extends ArrayList {
    public kv(Object owner, Object key, List list, Object ancestor) {
    }
}
