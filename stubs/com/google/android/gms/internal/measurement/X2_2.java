// Stand-in for a Google Play services measurement internal: only the members this app calls.
package com.google.android.gms.internal.measurement;

public class X2_2 {
    public static void a() {
    }
}
