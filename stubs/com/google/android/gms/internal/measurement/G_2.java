// Stand-in for a Google Play services measurement internal (referrer service interface): only the members this app calls.
package com.google.android.gms.internal.measurement;

public interface G_2 {
}
