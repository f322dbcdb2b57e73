// Stand-in for a Google Play services measurement internal (parcel helpers): only the members this app calls.
package com.google.android.gms.internal.measurement;

import android.os.Parcel;
import android.os.Parcelable;

public class D_2 {
    public static ClassLoader a;

    public static Object a(Parcel parcel, Parcelable.Creator creator) {
        return null;
    }

    public static void c(Parcel parcel, Object value) {
    }
}
